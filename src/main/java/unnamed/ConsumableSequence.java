/*
 * Iterable that chooses how to produce its iterator by a kind byte. Kind 0 wraps another iterable
 * in an AtomicReference and hands out its iterator only once. Kind 1 builds an iterator from a
 * stored function. Any other kind returns the stored object itself as the iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence implements ItemIterable {

    public final byte kind;
    public final Object source;

    public ConsumableSequence(ItemIterable itemIterable) {
        this.kind = 0;
        this.source = new AtomicReference(itemIterable);
    }

    public ConsumableSequence(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // getAndSet(null) lets exactly one caller take the iterable, even across threads;
                // every later call sees null and reaches the exception below.
                ItemIterable itemIterable = (ItemIterable) ((AtomicReference) obj).getAndSet(null);
                if (itemIterable != null) {
                    return itemIterable.iterator();
                }
                ExceptionThrower.throwIllegalStateMessage("This sequence can be consumed only once.");
                return null;
            default:
                if (b != 1) {
                    // The same iterator object is returned on every call, so a second iteration
                    // continues where the first stopped.
                    return (Iterator) obj;
                }
                it = StateFactory.iteratorOf((BinaryFunction) obj);
                break;
        }
        return it;
    }
}
