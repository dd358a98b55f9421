package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * What a span style takes for each attribute it leaves unspecified when a text style is resolved
 * for layout (Compose's SpanStyle defaults): black text, 14 sp, no letter spacing and a
 * transparent background. Text units are packed with the sp type (1) in the high word and the
 * float bits in the low one.
 */
public final class SpanDefaults {
    /** The font size, 14 sp. */
    public static final long a = (1L << 32) | (Float.floatToRawIntBits(14.0f) & 0xffffffffL);
    /** The letter spacing, 0 sp. */
    public static final long b = (1L << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
    /** The background, transparent (packed colour). */
    public static final long c = ColorKt.Color(0);
    /** The foreground, a black colour style. */
    public static final Interpolation d = new PackedValue(ColorKt.Color(0xFF000000));

    private SpanDefaults() {
    }
}
