package unnamed;

/**
 * What a text span is painted with (Compose's TextForegroundStyle): a colour, packed, or a brush;
 * the name Metrics and TextStyle give the type that Interpolation's implementers (the colour
 * style PackedValue, the unspecified marker) fill.
 */
public interface TextForeground {
    /** The packed colour; 16 when unspecified or painted by a brush. */
    long getColor();

    /** The brush, or null when a plain colour paints the text. */
    Objects2 getBrush();

    /** The opacity the brush is drawn with. */
    float getAlpha();
}
