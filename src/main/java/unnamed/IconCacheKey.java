package unnamed;

/**
 * The key of a rendered symbol icon in PainterCache: the icon name and the tint (a packed colour), so
 * each tint of an icon is rendered and cached apart. The third constructor argument is unused.
 */
public final class IconCacheKey {
    public final String name;
    public final long tint;

    public IconCacheKey(String name, long tint, Object unused) {
        this.name = name;
        this.tint = tint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconCacheKey)) {
            return false;
        }
        IconCacheKey key = (IconCacheKey) other;
        return name.equals(key.name) && tint == key.tint;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(tint);
    }
}
