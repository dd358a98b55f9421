package unnamed;

/**
 * A brush of one colour (a packed Compose colour). The paint gets the colour with its alpha scaled
 * by the drawing alpha, and no shader.
 */
public class SolidBrush extends PaintBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintHolder paint) {
        paint.setAlpha(1.0f);
        paint.setColor(alpha != 1.0f ? ColorValue.withAlpha(ColorValue.alphaOf(this.color) * alpha, this.color) : this.color);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SolidBrush other && other.color == this.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.format(this.color) + ")";
    }
}
