package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The shadow drawn under text: its blur radius, its packed colour and its offset (x float bits in the
 * high 32 bits, y in the low). DEFAULT is no shadow (black, no offset, no blur), which the text
 * paint clears instead of drawing.
 */
public final class DateValue {
    public static final DateValue DEFAULT = new DateValue(0.0f, ColorKt.Color(0xFF000000), 0L);
    /** DEFAULT under the name the saver reads. */
    public static final DateValue defaultValue = DEFAULT;

    /** DEFAULT (no shadow) under the name the text style resolver reads. */
    public static final DateValue d = DEFAULT;

    public final long color;
    public final long offset;
    public final float blurRadius;

    public DateValue(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateValue)) return false;
        DateValue that = (DateValue) other;
        return this.color == that.color && this.offset == that.offset && Float.compare(this.blurRadius, that.blurRadius) == 0;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.color) * 31 + Long.hashCode(this.offset)) * 31 + Float.hashCode(this.blurRadius);
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + this.color + ", offset=" + this.offset + ", blurRadius=" + this.blurRadius + ')';
    }
}
