package unnamed;

/** The one typeface request cache that every TypefaceCache shares: its lock and an LruCache of 16 typefaces. */
public final class CacheHolderFactory {
    public static final Variant instance = create();

    private CacheHolderFactory() {
    }

    private static Variant create() {
        Variant holder = new Variant(null, null, (byte) -1);
        holder.cache = new LruCache(16);
        return holder;
    }
}
