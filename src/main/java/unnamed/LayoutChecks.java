package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The layout code's argument checks, and the placing function of a spaced arrangement
 * (new LayoutChecks(kind), as Arrangement.spacedBy builds it from an alignment): given the room left
 * over and the layout direction, the offset of the spaced group. Kind 0 is Alignment.Start: at the
 * start of the row, 0 left to right and all the room right to left.
 */
public final class LayoutChecks implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    private LayoutChecks() {
        this.kind = -1;
    }

    public LayoutChecks(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer room, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? 0 : room;
    }

    /** Fails the call with the message (Compose's throwIllegalArgumentException). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
