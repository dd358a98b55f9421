package unnamed;

/**
 * A paragraph's line-height style: alignment (where the line's extra height goes, 0 top to 1
 * bottom, -1 proportional to the ascent and descent), trim (bit 1 trims above the first line, bit
 * 16 below the last, 17 both) and mode (0 fixed line height, 1 at least the font's, 2 tight).
 */
public final class PairValue {
    /** Proportional alignment, both ends trimmed, fixed height. */
    public static final PairValue DEFAULT = new PairValue(FloatValue.DEFAULT, 17, 0);

    public final float alignment;
    public final int trim;
    public final int mode;

    public PairValue(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairValue)) {
            return false;
        }
        PairValue that = (PairValue) other;
        return Float.compare(this.alignment, that.alignment) == 0 && this.trim == that.trim && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.alignment) * 31 + Integer.hashCode(this.trim)) * 31 + Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        return "LineHeightStyle(alignment=" + this.alignment + ", trim=" + this.trim + ", mode=" + this.mode + ")";
    }
}
