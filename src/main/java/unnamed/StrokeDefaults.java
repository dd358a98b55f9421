/*
 * Holds stroke defaults: a surface state creator and two shared OutlineSpec values with NaN radius
 * and unspecified color, differing only in the enabled flag.
 */
package unnamed;

public abstract class StrokeDefaults {
    public static final NullableStateCreator DEFAULT_SURFACE;
    public static final OutlineSpec THIN_BORDER;
    public static final OutlineSpec THICK_BORDER;

    static {
        DefaultLocalProvider provider = new DefaultLocalProvider((byte) 28);
        NullableStateCreator surface = new NullableStateCreator(
                provider,
                (byte) 0
        );
        DEFAULT_SURFACE = surface;
        THIN_BORDER = new OutlineSpec(
                true,
                Float.NaN,
                ColorValue.UNSPECIFIED
        );
        THICK_BORDER = new OutlineSpec(false, Float.NaN, ColorValue.UNSPECIFIED);
    }

    /**
     * Bit 1 of flags forces enabled to true and bit 2 resets radius to NaN, so flags 3 ignores
     * both arguments. When Dp.isEqual matches radius to NaN and the color check agrees, a shared
     * instance is returned (THIN_BORDER if enabled, else THICK_BORDER); otherwise a new
     * OutlineSpec is built.
     */
    public static OutlineSpec createStroke(boolean enabled, float radius, int flags) {
        if ((flags & 1) != 0) enabled = true;
        if ((flags & 2) != 0) radius = Float.NaN;
        long colorSource = ColorValue.UNSPECIFIED;
        return !Dp.isEqual(radius, Float.NaN) ||
                !PackedColors.isSame(colorSource, colorSource) ?
                new OutlineSpec(enabled, radius, colorSource) :
                enabled ? THIN_BORDER : THICK_BORDER;
    }
}
