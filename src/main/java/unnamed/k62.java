package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/**
 * A text unit (a size in sp or em, or unspecified) boxed as the text-unit saver restores it: a is
 * the packed value (TextUnits); b lists the unit types by their saved index.
 */
public final class k62 {
    public static final TextUnitType[] b = TextUnits.KINDS;
    public final long a;

    public k62(long a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof k62 && TextUnits.isSameBits(this.a, ((k62) other).a);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return TextUnits.describe(this.a);
    }
}
