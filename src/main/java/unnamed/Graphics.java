package unnamed;

/** Colour and number helpers of the drawing code. */
public final class Graphics {
    private Graphics() {
    }

    /** An ARGB int as a packed sRGB colour (the ARGB bits in the high 32 bits, colour space 0). */
    public static long color(int argb) {
        return (long) argb << 32;
    }

    /** The largest of the values. */
    public static float maxOf(float first, float... rest) {
        float max = first;
        for (float value : rest) {
            max = Math.max(max, value);
        }
        return max;
    }
}
