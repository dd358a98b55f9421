package unnamed;

import java.util.LinkedHashMap;

/**
 * The map that restoreFromBundles fills from a bundle's entries and then freezes; EMPTY is the
 * shared frozen map that an empty result is replaced by.
 */
public final class BundleValues extends LinkedHashMap<String, Object> {
    public static final BundleValues EMPTY = new BundleValues(0);

    static {
        EMPTY.frozen = true;
    }

    /* set once the map is complete; a frozen map takes no more entries */
    public boolean frozen;

    public BundleValues(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(String key, Object value) {
        checkMutable();
        return super.put(key, value);
    }

    public void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    public int getCount() {
        return size();
    }
}
