/*
 * Coordinates callers that wait on one shared action. launch registers a waiter and runs the
 * action inline for the first waiter since the last reset. flush hands every registered waiter to
 * a callback and starts a new generation. counter packs the waiter count in its low 27 bits and a
 * 4-bit generation above them, while lock guards failure and the two buffers. After the action
 * throws once, every later launch fails at once.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher5 {
    public final Object lock;
    public final AtomicInteger counter;
    /**
     * Set only for the first action that throws and never cleared in this class.
     */
    public Throwable failure;
    public z01 pending;
    /**
     * Swapped with pending in flush so registration continues into an empty buffer while the old
     * one is drained.
     */
    public z01 spare;

    public ActionDispatcher5() {
        this.lock = new Object();
        this.counter = new AtomicInteger(0);
        this.pending = new z01();
        this.spare = new z01();
    }

    public final yh launch(ul2 taskFlag, Function0 action) {
        yh result;

        Ref.IntRef generationRef = new Ref.IntRef();
        generationRef.element = -1;

        boolean shouldRun = false;

        synchronized (this.lock) {
            Throwable existingFailure = this.failure;
            if (existingFailure != null) {
                // The waiter is failed right away and h2.w is returned without touching counter.
                taskFlag.s(existingFailure);
                return h2.w;
            }

            int oldState;
            int newState;
            do {
                oldState = this.counter.get();
                newState = (oldState + 1);
            } while (!this.counter.compareAndSet(oldState, newState));

            // The low 27 bits count the waiters; only the first one runs the action
            shouldRun = ((newState & 0x7FFFFFF) == 1);
            // The next 4 bits hold the generation
            int generation = (newState >>> 27 & 15);

            // e.g. state 0x08000000 (generation 1, no waiters) becomes 0x08000001, giving
            // shouldRun true and generation 1.
            generationRef.element = generation;
            // Registered before the action runs, so a failing action also fails this caller.
            this.pending.a(taskFlag);
        }

        if (shouldRun) {
            try {
                // Runs outside lock, so other launches can register while it executes.
                action.invoke();
            } catch (Throwable t) {
                synchronized (this.lock) {
                    // Only the first failure is recorded and passed to waiters.
                    if (this.failure == null) {
                        this.failure = t;
                        z01 waiters = this.pending;
                        Object[] items = waiters.a;
                        int count = waiters.b;
                        for (int idx = 0; idx < count; ++idx) {

                            ul2 waiter = (ul2) items[idx];
                            if (waiter != null) {
                                e.a(waiter.a, 28);
                            }

                            waiter.s(t);
                        }

                        // Empties the buffer once every waiter has been failed.
                        waiters.d();
                        AtomicInteger state = this.counter;
                        // Advance the generation and clear the waiter count
                        while (true) {
                            int current = state.get();
                            // The generation wraps after 15, e.g. 15 becomes 0, and the waiter
                            // bits end up zero.
                            int nextGeneration = ((current >>> 27 & 15) + 1) & 15;
                            int next = nextGeneration << 27;
                            if (state.compareAndSet(current, next) != false) break;
                        }
                    }
                }
            }
        }

        // Each launch past the failure check returns a new tl0 around jc, which holds the waiter,
        // this dispatcher and the generation read at registration.
        result = new tl0(new jc(taskFlag, this, generationRef, (byte) 0));
        return result;
    }

    public final void flush(Function1 action) {
        synchronized (this.lock) {
            // Swap the buffers so new waiters go to the empty one
            z01 previous = this.pending;
            this.pending = this.spare;
            this.spare = previous;
            AtomicInteger state = this.counter;
            int current;
            do {
                current = state.get();
            } while (!state.compareAndSet(current, ((current >>> 27 & 15) + 1 & 15) << 27));

            int count = previous.b;
            for (int index = 0; index < count; index++) {
                // The callback runs under lock for each waiter taken from the old buffer.
                action.invoke(previous.f(index));
            }
            previous.d();
        }
    }
}
