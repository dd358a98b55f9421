package unnamed;

/** Colour defaults: defaultColor is transparent (the packed Compose colour 0), the indeterminate spinner's track. */
public final class ColorConstants {
    public static final long defaultColor = 0L;
    /** The same transparent colour, as a size preset cell that is not the current size is filled (VeilLayerContent). */
    public static final long TRANSPARENT = 0L;

    private ColorConstants() {
    }
}
