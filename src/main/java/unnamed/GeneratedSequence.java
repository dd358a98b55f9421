package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence generated from a first value (initialValue) and a function giving each next value from
 * the one before (nextValue); it ends at the first null. Each iterator starts again from the first
 * value.
 */
public final class GeneratedSequence implements ItemIterable, Sequence {
    public final Function1 nextValue;
    public final Function0 initialValue;
    public final byte kind;

    public GeneratedSequence(Function1 nextValue, Function0 initialValue, byte kind) {
        this.nextValue = nextValue;
        this.initialValue = initialValue;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // -2 before the first value, -1 when the next value is still to be computed, 0 at the
            // end, 1 when nextItem holds the next value.
            private int state = -2;
            private Object nextItem;

            private void computeNext() {
                nextItem = state == -2 ? initialValue.invoke() : nextValue.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    computeNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) {
                    computeNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                state = -1;
                return result;
            }
        };
    }
}
