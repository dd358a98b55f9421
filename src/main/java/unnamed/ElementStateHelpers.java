package unnamed;

import java.util.Map;

/** Map helpers of the bubble gesture state (Kotlin's mapCapacity and putAll of pairs). */
public final class ElementStateHelpers {

    private ElementStateHelpers() {
    }

    /** The initial hash map capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return Closeables.capacityFor(expectedSize);
    }

    /** Puts each pair's first as a key with its second as the value, in order. */
    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
