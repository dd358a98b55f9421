package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The start alignment that spaced arrangements take (new SpacedArrangement(space, new SpacingAlignment(0))),
 * as Logger kind 0: the group sits at the start of the room left over.
 */
public class SpacingAlignment implements IntrinsicSizeMeasurer {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    /** The offset of a size at the start: 0 left to right, the whole size right to left. */
    @Override
    public final int getIntrinsicSize(int size, LayoutDirection direction) {
        return Math.round((1.0f + (direction == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (size / 2.0f));
    }
}
