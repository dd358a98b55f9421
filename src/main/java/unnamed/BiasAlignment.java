/*
 * Places a content size within a larger space by a single bias, where -1 is the start, 0 the
 * centre and 1 the end. The kind byte picks the variant that equals, hashCode and toString report.
 * align works on packed width and height pairs, b works on plain ints, and c and alignmentOffset
 * also mirror the bias for right-to-left directions.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    /** Alignment.End as a horizontal bias alignment (bias 1), as the alert dialog content aligns its buttons box. */
    public static final BiasAlignment END = new BiasAlignment(1.0f, (byte) 1);

    /**
     * The kind sets the label toString prints and the kind that equals requires of the other
     * object. Kind 2 alone also adds a fixed vertical bias to the hash.
     */
    public final byte kind;
    public final float bias;

    public BiasAlignment(float f, byte b) {
        this.kind = b;
        this.bias = f;
    }

    /**
     * Subtracts the packed size j from the packed space j2 on each axis. It then puts x at (1 +
     * bias) times half the free width, and y is always 0. Example: bias 1, width 40 in 100 leaves
     * 60 free, half is 30, and x = round(2 × 30) = 60, flush with the far edge.
     */
    @Override
    public final long align(long j, long j2, TextDirection textDirection) {
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) ((int) (j2 >> 32) - (int) (j >> 32)) << 32
                | (int) (j2 & 4294967295L) - (int) (j & 4294967295L) & 4294967295L;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        float f = width / 2.0f;
        float f2 = height / 2.0f;
        return (long) Math.round((1.0f + this.bias) * f) << 32
                | Math.round(0.0f * f2) & 4294967295L;
    }

    /**
     * Offset of size i within space i2, with no direction applied. Bias -1 gives 0 and bias 0
     * centres: i = 20, i2 = 100 gives round(1 × 40) = 40.
     */
    public final int b(int i, int i2) {
        int i3 = this.kind;
        float f = (1.0f + this.bias) * ((i2 - i) / 2.0f);
        if (i3 == 1) {
            return Math.round(f);
        }
        return Math.round(f);
    }

    /**
     * Uses the same formula, but any direction other than Ltr negates the bias first, which
     * mirrors the placement. With bias 1, size 20 and space 100, Ltr gives 80 and Rtl gives 0.
     */
    public final int c(int i, int i2, TextDirection textDirection) {
        float f = this.bias;
        return Math.round(((i2 - i) / 2.0f) * ((textDirection != TextDirection.Ltr ? f * -1 : f) + 1));
    }

    /**
     * The offset of a size within a space along the row (Compose's horizontal align), for a layout
     * direction: c with the matching text direction.
     */
    public final int alignmentOffset(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return c(size, space, layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? TextDirection.Ltr : TextDirection.Rtl);
    }

    /**
     * Each case matches only another BiasAlignment of this case's kind; the default case expects
     * kind 4. The bias must also be equal under Float.compare, so NaN equals NaN while 0.0 and
     * -0.0 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        float f = this.bias;
        switch (this.kind) {
            case 0:
                boolean isInstance = obj instanceof BiasAlignment;
                if (isInstance) {
                    if (!IntEquality.equalsInt(((BiasAlignment) obj).kind, 0)) {
                        isInstance = false;
                    }
                }
                return isInstance && Float.compare(f, ((BiasAlignment) obj).bias) == 0;
            case 1:
                boolean isInstance2 = obj instanceof BiasAlignment;
                if (isInstance2) {
                    if (!IntEquality.equalsInt(((BiasAlignment) obj).kind, 1)) {
                        isInstance2 = false;
                    }
                }
                return isInstance2 && Float.compare(f, ((BiasAlignment) obj).bias) == 0;
            case 2:
                boolean isInstance3 = obj instanceof BiasAlignment;
                if (isInstance3) {
                    if (!IntEquality.equalsInt(((BiasAlignment) obj).kind, 2)) {
                        isInstance3 = false;
                    }
                }
                return isInstance3 && Float.compare(f, ((BiasAlignment) obj).bias) == 0;
            case 3:
                boolean isInstance4 = obj instanceof BiasAlignment;
                if (isInstance4) {
                    if (!IntEquality.equalsInt(((BiasAlignment) obj).kind, 3)) {
                        isInstance4 = false;
                    }
                }
                return isInstance4 && Float.compare(f, ((BiasAlignment) obj).bias) == 0;
            default:
                boolean isInstance5 = obj instanceof BiasAlignment;
                if (isInstance5) {
                    if (!IntEquality.equalsInt(((BiasAlignment) obj).kind, 4)) {
                        isInstance5 = false;
                    }
                }
                return isInstance5 && Float.compare(f, ((BiasAlignment) obj).bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        int x = Float.hashCode(this.bias);
        // Kind is left out of the hash except for kind 2, which mixes in the hash of -1.0f, the
        // vertical bias its toString prints. Alignments that differ only in kind can share a hash,
        // but equals still tells them apart.
        if (i != 2) {
            return x;
        }
        return x * 31 + Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        byte k = this.kind;
        float f = this.bias;
        StringBuilder sb = new StringBuilder();
        // Kinds 1 and 3 print the same Horizontal label, so END shows as Horizontal(bias=1.0).
        switch (k) {
            case 0:
                sb.append("BaselineShift(multiplier=");
                sb.append(f);
                sb.append(')');
                break;
            case 1:
                sb.append("Horizontal(bias=");
                sb.append(f);
                sb.append(')');
                break;
            case 2:
                sb.append("BiasAbsoluteAlignment(horizontalBias=");
                sb.append(f);
                sb.append(", verticalBias=-1.0)");
                break;
            case 3:
                sb.append("Horizontal(bias=");
                sb.append(f);
                sb.append(')');
                break;
            default:
                sb.append("Vertical(bias=");
                sb.append(f);
                sb.append(')');
                break;
        }
        return sb.toString();
    }
}
