package unnamed;

/**
 * One selectable's part in a selection being laid out, under the names the selection resolver
 * reads: its raw start and end handle offsets, its text layout, and the anchor at an offset
 * (SelectionBounds holds the same under its short names).
 */
public class SelectableInfo extends SelectionBounds {
    public final int startOffset;
    public final int endOffset;
    public final TextLayout layoutResult;

    public SelectableInfo(long selectableId, int slot, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset, TextLayout textLayout) {
        super(selectableId, slot, rawStartHandleOffset, rawEndHandleOffset, rawPreviousHandleOffset, textLayout);
        this.startOffset = rawStartHandleOffset;
        this.endOffset = rawEndHandleOffset;
        this.layoutResult = textLayout;
    }

    /** The anchor at offset: the bidi run direction there, the offset and this selectable. */
    public final RangeBound anchorForOffset(int offset) {
        return a(offset);
    }
}
