package unnamed;

/** Colour defaults: defaultColor is transparent (the packed Compose colour 0), the indeterminate spinner's track. */
public final class ColorConstants {
    public static final long defaultColor = 0L;

    private ColorConstants() {
    }
}
