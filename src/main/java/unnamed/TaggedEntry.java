package unnamed;

/**
 * A drag action's area as ColorFilterRegistrar records it among the canvas state's hit zones: the
 * action's key and its bounds in canvas coordinates, at the bottom z-order (0).
 */
public final class TaggedEntry extends CacheEntry {
    public final String key;

    public TaggedEntry(String key, Bounds bounds) {
        super(bounds, 0, false);
        this.key = key;
    }
}
