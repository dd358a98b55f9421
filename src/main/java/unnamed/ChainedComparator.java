/*
 * Compares two objects in one of two ways. It can run a chain of selectors, where the first
 * non-zero result wins, or it can ask a two-argument function for a number.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Object source;
    public final byte kind;

    public ChainedComparator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Kind 0 reads source as a Transformer array; an empty array makes every pair
                // equal.
                for (Transformer selector : (Transformer[]) source) {
                    int result = BuildersKt.compareValues((Comparable) selector.transform(obj), (Comparable) selector.transform(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            default:
                return ((Number) ((BinaryFunction) source).apply2(obj, obj2)).intValue();
        }
    }
}
