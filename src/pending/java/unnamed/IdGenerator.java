/*
 * Hands out the next value of source.counter and skips zero. Both modes run the same steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator implements Action {

    public final byte mode;
    public final LongHolder2 source;

    public IdGenerator(LongHolder2 animationSource, byte b) {
        super();
        mode = b;
        source = animationSource;
    }

    @Override
    public Object invoke() {
        AtomicLong counter;
        long value;
        // Zero is never handed out as an id
        if (mode != 0) {
            counter = source.counter;
            value = counter.getAndIncrement();
            // A counter at 0 first yields 0, which is discarded, and then 1 is returned. A counter
            // that wraps back to zero skips it the same way.
            while (value == 0L) {
                value = counter.getAndIncrement();
            }
        } else {
            counter = source.counter;
            value = counter.getAndIncrement();
            while (value == 0L) {
                value = counter.getAndIncrement();
            }
        }
        return value;
    }
}
