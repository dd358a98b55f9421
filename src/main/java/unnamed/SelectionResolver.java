/*
 * Resolves text selection ranges across selectables and picks fallback indices around a pivot. The
 * mode byte fixed at construction selects the strategy in computeSelection. Mode 0 anchors at the
 * start and end selectables' offsets, and modes 1 and 2 delegate to
 * EditorUtils.buildSelectionHandles with different empty markers. Other modes rework the previous
 * selection by re-resolving only the dragged handle and widening a collapsed result by one
 * grapheme. The eight-argument constructor always sets mode 0 and allocates the map and entry
 * list. The byte constructor leaves the offsets at zero and the object fields null.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.ArrayList;

public final class SelectionResolver {
    public final DrawScope2 drawScope;
    public final long endOffset;
    public final boolean enabled;
    public final ArrayList entries;
    public int firstIndex;
    public int lastIndex;
    public final IndexMap map;
    public int pivotIndex;
    public final boolean reversed;
    public final Selection2 selection;
    public final long startOffset;
    public final Boundary boundary;
    public final SwitchComparator comparator;
    public final byte mode;

    public SelectionResolver(long j, long j2, DrawScope2 drawScope2, boolean z, Selection2 selection2, Boundary boundary, SwitchComparator switchComparator, boolean z2) {
        this.startOffset = j;
        this.endOffset = j2;
        this.drawScope = drawScope2;
        this.reversed = z;
        this.selection = selection2;
        this.boundary = boundary;
        this.comparator = switchComparator;
        this.enabled = z2;
        this.mode = 0;
        boolean assertionsOff = MapDefaults.$assertionsOff;
        this.map = new IndexMap(6, (byte) 1);
        this.entries = new ArrayList();
        // -1 marks each index as not yet set; the byte constructor leaves all three at 0 instead.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.pivotIndex = -1;
    }

    /**
     * Returns i unchanged unless it is -1. In that case JsonHelper.previousIndex of the smaller
     * line value picks a fallback: 0 gives pivotIndex - 1, 1 gives pivotIndex, and 2 keeps -1.
     * Anything else goes through ErrorReporter.fail. For example, i = -1, pivotIndex 4 and result
     * 0 give 3.
     */
    public final int resolveIndex(int i, int startLine, int endLine) {
        if (i == -1) {
            int previousIndex = JsonHelper.previousIndex(MathUtils.min(startLine, endLine));
            if (previousIndex != 0) {
                if (previousIndex != 1) {
                    if (previousIndex != 2) {
                        // If fail() returns, 0 is used as the index.
                        ErrorReporter.fail();
                        i = 0;
                    }
                } else {
                    i = this.pivotIndex;
                }
            } else {
                i = this.pivotIndex - 1;
            }
        }
        return i;
    }

    public SelectionResolver(byte b) {
        this.mode = b;
        this.startOffset = 0L;
        this.endOffset = 0L;
        this.drawScope = null;
        this.reversed = false;
        this.selection = null;
        this.boundary = null;
        this.comparator = null;
        this.enabled = false;
        this.map = null;
        this.entries = null;
    }

    public final RangeSpan computeSelection(SelectionLayout layout) {
        boolean z;
        boolean z3 = false;
        switch (this.mode) {
            case 0:
                // Mode 0 takes the start bound at the start selectable's start offset and the end
                // bound at the end selectable's end offset. The handles count as crossed only when
                // crossStatus is 1.
                RangeBound a = layout.startInfo().anchorForOffset(layout.startInfo().startOffset);
                RangeBound a2 = layout.endInfo().anchorForOffset(layout.endInfo().endOffset);
                if (layout.crossStatus() == 1) {
                    z3 = true;
                }
                return new RangeSpan(a, a2, z3);
            case 1:
                // Modes 1 and 2 differ only in the empty marker passed: Fixed for 1, Default for
                // 2.
                return EditorUtils.buildSelectionHandles(layout, EmptyMarker.Fixed);
            case 2:
                return EditorUtils.buildSelectionHandles(layout, EmptyMarker.Default);
            default:
                // Other modes fall back to the same build as mode 1 when there is no previous
                // selection to adjust.
                RangeSpan d = layout.previousSelection();
                if (d == null) {
                    return EditorUtils.buildSelectionHandles(layout, EmptyMarker.Fixed);
                }
                RangeBound previousBound = d.end;
                RangeBound startBound = d.start;
                RangeBound changedBound;
                RangeBound endBound;
                // Only the dragged handle is re-resolved, and the other bound is kept from the
                // previous span. Afterwards previousBound holds the old value of the dragged
                // bound, so the check below compares the dragged handle with itself before and
                // after.
                if (layout.isStartHandle()) {
                    changedBound = EditorUtils.resolveSelection(layout, layout.startInfo(), startBound);
                    endBound = previousBound;
                    previousBound = startBound;
                    startBound = changedBound;
                } else {
                    endBound = EditorUtils.resolveSelection(layout, layout.endInfo(), previousBound);
                    changedBound = endBound;
                }
                // If the dragged bound did not move, the previous span instance is returned as is.
                if (Objects2.equal(changedBound, previousBound)) {
                    return d;
                }
                // The handles are crossed when crossStatus is 1, or when it is 3 and the start
                // offset is past the end offset. For example, status 3 with start 12 and end 5
                // counts as crossed. Only offsets are compared here, not selectable ids.
                boolean crossed = layout.crossStatus() == 1
                        || layout.crossStatus() == 3 && startBound.offset > endBound.offset;
                RangeSpan rangeSpan = new RangeSpan(startBound, endBound, crossed);
                RangeBound rangeBound4 = rangeSpan.start;
                RangeBound rangeBound5 = rangeSpan.end;
                // z marks a collapsed selection. Within one selectable, that means equal offsets.
                // Across selectables, the end-side bound (the start when crossed) must be at
                // offset 0, the other bound must equal the length of boundaryInfo()'s text, and
                // the middle selectables must pass the check below.
                if (rangeBound4.selectableId == rangeBound5.selectableId) {
                    z = rangeBound4.offset == rangeBound5.offset;
                } else {
                    boolean z4 = rangeSpan.handlesCrossed;
                    RangeBound rangeBound6 = z4 ? rangeBound4 : rangeBound5;
                    if (rangeBound6.offset != 0) {
                        z = false;
                    } else {
                        RangeBound rangeBound7 = z4 ? rangeBound5 : rangeBound4;
                        if (layout.boundaryInfo().layoutResult.layoutInput.annotatedString.text.length() != rangeBound7.offset) {
                            z = false;
                        } else {
                            // The holder starts true and is read back after forEachMiddleInfo, so
                            // the TraversalStopper visits over the middle selectables decide the
                            // result.
                            Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                            booleanHolder.element = true;
                            layout.forEachMiddleInfo(new TraversalStopper(booleanHolder, (byte) 1));
                            z = booleanHolder.element;
                        }
                    }
                }
                // A collapsed result is widened only when the layout has at most one selectable, a
                // previous selection exists and the current text is not empty. Otherwise the
                // collapsed span is returned unchanged.
                if (z) {
                    String text = layout.currentInfo().layoutResult.layoutInput.annotatedString.text;
                    if (layout.size() <= 1 && layout.previousSelection() != null && text.length() != 0) {
                        SelectableInfo b3 = layout.currentInfo();
                        String o2 = b3.layoutResult.layoutInput.annotatedString.text;
                        int i5 = b3.startOffset;
                        int length = o2.length();
                        // At offset 0 the dragged handle can only move forward to the next
                        // grapheme boundary. The crossed flag becomes true when the start handle
                        // is dragged and false when the end handle is.
                        if (i5 == 0) {
                            int nextGraphemeBoundary = EditorUtils.nextGraphemeBoundary(o2, 0);
                            if (layout.isStartHandle()) {
                                return RangeSpan.copy(rangeSpan, EditorUtils.moveToOffset(rangeBound4, b3, nextGraphemeBoundary), null, true, 2);
                            }
                            return RangeSpan.copy(rangeSpan, null, EditorUtils.moveToOffset(rangeBound5, b3, nextGraphemeBoundary), false, 1);
                        }
                        // At the text end the dragged handle moves back one grapheme, with the
                        // crossed flag set the opposite way to the offset-0 case.
                        if (i5 == length) {
                            int previousGraphemeBoundary = EditorUtils.previousGraphemeBoundary(o2, length);
                            if (layout.isStartHandle()) {
                                return RangeSpan.copy(rangeSpan, EditorUtils.moveToOffset(rangeBound4, b3, previousGraphemeBoundary), null, false, 2);
                            }
                            return RangeSpan.copy(rangeSpan, null, EditorUtils.moveToOffset(rangeBound5, b3, previousGraphemeBoundary), true, 1);
                        }
                        // Mid-text, the direction follows the previous span: the start handle of
                        // an uncrossed span, or the end handle of a crossed one, moves back, and
                        // the other cases move forward. The crossed flag is carried over. For
                        // example, in "abc" at offset 1, an uncrossed start handle moves to 0.
                        RangeSpan d2 = layout.previousSelection();
                        if (d2 != null && d2.handlesCrossed) {
                            z3 = true;
                        }
                        int i2;
                        if (layout.isStartHandle() ^ z3) {
                            i2 = EditorUtils.previousGraphemeBoundary(o2, i5);
                        } else {
                            i2 = EditorUtils.nextGraphemeBoundary(o2, i5);
                        }
                        if (layout.isStartHandle()) {
                            return RangeSpan.copy(rangeSpan, EditorUtils.moveToOffset(rangeBound4, b3, i2), null, z3, 2);
                        }
                        return RangeSpan.copy(rangeSpan, null, EditorUtils.moveToOffset(rangeBound5, b3, i2), z3, 1);
                    }
                }
                return rangeSpan;
        }
    }
}
