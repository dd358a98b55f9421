package unnamed;

/**
 * A font family as TypefaceCache resolves it: family 0 is the platform default, 1 sans-serif; a
 * family with any other code can't be loaded. b is the default family and c sans-serif.
 */
public final class TextStyleSpec {
    public static final TextStyleSpec b = new TextStyleSpec(0);
    public static final TextStyleSpec c = new TextStyleSpec(1);

    public final int family;

    public TextStyleSpec(int family) {
        this.family = family;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).family == family;
    }

    @Override
    public int hashCode() {
        return family;
    }

    @Override
    public String toString() {
        return family == 0 ? "FontFamily.Default" : family == 1 ? "sans-serif" : "FontFamily(" + family + ')';
    }
}
