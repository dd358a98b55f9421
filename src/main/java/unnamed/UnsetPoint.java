package unnamed;

/** Default values of a graphics layer's properties. */
public final class UnsetPoint {
    /** The default ambient and spot shadow colour: opaque black, packed (Compose's DefaultShadowColor). */
    public static final long DEFAULT = zd.c(0xFF000000);

    private UnsetPoint() {
    }
}
