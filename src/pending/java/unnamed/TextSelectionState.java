/*
 * Holds one selection's fixed inputs (start and end values, layout coordinates, direction,
 * single-line flag, style and drag handle), plus three non-final recorded positions that start at
 * -1. resolveIndex reads lastCursor, so an unresolved -1 index depends on what was recorded into
 * lastCursor before the call.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;

public final class TextSelectionState
{
    public final long start;
    public final long end;
    public final LayoutCoordinates layout;
    public final boolean reversed;
    public final Segment constraints;
    public final DragHandle dragHandle;
    public final TextStyleSpec textStyle;
    public final boolean singleLine;
    public final ScratchBuffer buffer;
    public final ArrayList items;
    public int lastStart;
    public int lastEnd;
    public int lastCursor;
    
    public TextSelectionState(final long start, final long end, final LayoutCoordinates layout, final boolean reversed, final Segment constraints, final DragHandle dragHandle, final TextStyleSpec textStyle, final boolean singleLine) {
        super();
        this.start = start;
        this.end = end;
        this.layout = layout;
        this.reversed = reversed;
        this.constraints = constraints;
        this.dragHandle = dragHandle;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.buffer = new ScratchBuffer(6);
        this.items = new ArrayList();
        // -1 marks a position that has not been recorded yet.
        this.lastStart = -1;
        this.lastEnd = -1;
        this.lastCursor = -1;
    }
    
    /**
     * Only -1 is resolved, and any other index comes back unchanged. Anchor ordinal 0 gives
     * lastCursor - 1, ordinal 1 gives lastCursor and ordinal 2 keeps -1. For example, a lastCursor
     * of 5 gives 4 or 5.
     */
    public final int resolveIndex(int index, final AnchorPosition anchorPosition, final AnchorPosition anchorPosition2) {
        if (index == -1) {
            // The branch is chosen by the ordinal of the state combined from both anchor
            // positions, not by either argument alone.
            final int ordinal = ComposeHelpers.resolveAnchorState(anchorPosition, anchorPosition2).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 calls throwUnsupported, and 0 is returned only if
                        // that call returns.
                        EaseOutCubic.throwUnsupported();
                        return 0;
                    }
                }
                else {
                    index = this.lastCursor;
                }
            }
            else {
                // While lastCursor is still -1, this yields -2, so callers get a negative index
                // here too.
                index = this.lastCursor - 1;
            }
        }
        return index;
    }
}
