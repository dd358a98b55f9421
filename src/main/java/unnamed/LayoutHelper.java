package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The placement of a spaced group in the room left over (remaining size, layout direction) -> offset, as
 * Measure/SpacedArrangement takes it; kind 0 keeps the group at the start of the layout direction. The static
 * reportRangeError is Kotlin's coerceIn failure for an empty range.
 */
public final class LayoutHelper implements Function2<Object, Object, Object> {
    public final byte kind;

    public LayoutHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object remaining, Object layoutDirection) {
        // Alignment.Start: the left edge left to right, the right edge right to left.
        return layoutDirection == LayoutDirection.Rtl ? ((Number) remaining).intValue() : 0;
    }

    /** Throws the message built from its parts, the last one a char code (46, the closing full stop). */
    public static void reportRangeError(String before, Object maximum, String middle, Object minimum, int last) {
        throw new IllegalArgumentException(before + maximum + middle + minimum + (char) last);
    }
}
