package unnamed;

/**
 * How a shape or text is painted: a solid colour (SolidBrush) or a shader (ShaderBrush). applyTo
 * sets up the paint for the given alpha and drawing size (packed: width in the high 32 bits and
 * height in the low 32 bits, as float bits).
 */
public abstract class PaintBrush {
    /** The brush's kind, as the hue wheel's check of its remembered brush reads it (e.a): 3 for a sweep gradient, else 0. */
    public int a;

    public abstract void applyTo(float alpha, long size, PaintHolder paint);
}
