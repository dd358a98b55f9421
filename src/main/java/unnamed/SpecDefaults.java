/*
 * Holds shared empty map instances and a factory for new MutableScatterMaps.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public abstract class SpecDefaults {
    public static final MutableScatterMap EMPTY = new MutableScatterMap(0);
    /** The shared empty int-keyed map. */
    public static final IntObjectMap defaultSpec = new IntObjectMap(0);

    /**
     * Returns a new map on every call, so a caller that writes to it never touches the shared
     * EMPTY instance.
     */
    public static final MutableScatterMap create() {
        return new MutableScatterMap();
    }
}
