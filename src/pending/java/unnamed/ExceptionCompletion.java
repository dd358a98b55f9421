/*
 * Completes a promise when its job is cancelled, first settling the promise's result slot through
 * compare-and-swap. If the slot is still empty, the exception is stored and the method returns. If
 * the slot already holds a Throwable, the method returns without further change. Any other value
 * is swapped for null, after which the promise is completed with the exception and resumed if it
 * is no longer running.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ExceptionCompletion extends ContinuationBase {
    public final Observer promise;

    public ExceptionCompletion(Observer promise) {
        this.promise = promise;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        AsyncHandle job = this.getJob();
        Observer p = this.promise;
        Throwable e = p.toResult(job);

        if (p.isRunning()) {
            ResultHolder h = (ResultHolder) p.resultSlot;
            long offset = ResultHolder.resultOffset;
            outer:
            while (true) {
                Object current = UnsafeHolder.UNSAFE.getObjectVolatile(h, offset);
                MarkerSymbol empty = Composables.EMPTY;
                if (Equality.areEqual(current, empty)) {
                    // Slot still empty: try to store the exception directly.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(h, ResultHolder.resultOffset, empty, e)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(h, offset) == empty);
                    continue;
                }
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(h, ResultHolder.resultOffset, current, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(h, offset) == current);
            }
        }
        p.complete(e);
        // Resumes only once completion has stopped the promise running.
        if (!p.isRunning()) {
            p.resume();
        }
    }
}
