/*
 * Immutable pairing of a stroke width with a brush, treated as a value: equality, hashing and the
 * text form all come from just these two fields.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BorderStroke)) return false;
        BorderStroke border = (BorderStroke) obj;
        // Width is compared through Dp.isEqual, while the brush is asked to compare itself, so the
        // brush's own equals decides that half.
        return Dp.isEqual(width, border.width) && brush.equals(border.brush);
    }

    @Override
    public final int hashCode() {
        return brush.hashCode() + Float.hashCode(width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.format(this.width) + ", brush=" + this.brush + ')';
    }

}
