package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A generated sequence (Kotlin's generateSequence(seed, next)), as EntryRegistrar walks a layout's
 * ancestors (kind 1): the first item is what seed gives, each next one what next gives for the one
 * before, and the sequence ends at the first null. Each iterator walks it afresh.
 */
public final class FilteredItems implements ItemSequence {
    public final Function1 next;
    public final Function0 seed;
    public final byte kind;

    public FilteredItems(Function1 next, Function0 seed, byte kind) {
        this.next = next;
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object item;
            private boolean started;

            private void advance() {
                if (!started) {
                    started = true;
                    item = seed.invoke();
                } else if (item != null) {
                    item = next.invoke(item);
                }
            }

            @Override
            public boolean hasNext() {
                if (!started) {
                    advance();
                }
                return item != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object current = item;
                advance();
                return current;
            }
        };
    }
}
