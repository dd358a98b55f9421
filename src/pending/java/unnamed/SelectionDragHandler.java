/*
 * A drag listener that turns a pointer gesture over a text field into cursor placement or
 * selection on a shared SelectionState. onStart records the drag start. Inside the laid-out text
 * it selects at the touch point; outside it, it places the caret at the nearest offset. onDrag
 * sums deltas and extends the selection from the anchor range. onUp and onCancel both call
 * endGesture, which clears the anchor and drag position, chooses cursor or selection mode and sets
 * handle and cursor visibility. dragOffset and isSelectionActive carry the gesture's outcome from
 * start to end.
 */
package unnamed;


public final class SelectionDragHandler implements InputListener {
    /**
     * This holds the last range the gesture selected, and is null outside a gesture. endGesture
     * prefers it to the field's current selection.
     */
    public TextRange2 dragOffset;
    public final SelectionState state;
    /**
     * This is cleared when the gesture starts outside the text, or when a drag moves the selection
     * off the anchor range. endGesture notifies the selection only while it is still true.
     */
    public boolean isSelectionActive;
    /**
     * This is the resolver for the current gesture. onStart replaces it, and endGesture restores
     * the default.
     */
    public SelectionResolver selectionAdjust;

    public SelectionDragHandler(SelectionState selectionState) {
        this.state = selectionState;
        this.isSelectionActive = true;
        this.selectionAdjust = ComposeConstants.defaultAdjustment;
    }

    @Override
    public final void onUp() {
        endGesture();
    }

    @Override
    public final void onStart(long j, SelectionResolver selectionResolver) {
        SelectionState selectionState = this.state;
        // Nothing happens while the field is disabled or anchorState already holds a value.
        // endGesture sets anchorState back to null.
        if (selectionState.isEnabled() && selectionState.anchorState.getValue() == null) {
            selectionState.setAnchor(androidx.compose.foundation.text.Handle.SelectionEnd);
            selectionState.activeIndex = -1;
            this.isSelectionActive = true;
            this.selectionAdjust = selectionResolver;
            selectionState.updateLayout();
            LayoutHolder layoutHolder = selectionState.layoutHolder;
            LayoutResult layoutResult;
            if (layoutHolder != null && (layoutResult = layoutHolder.layoutResult()) != null && layoutResult.contains(j)) {
                // With empty text this returns early. The SelectionEnd anchor and the new resolver
                // stay set, but the drag start is not recorded.
                if (selectionState.currentValue().text.value.length() == 0) {
                    return;
                }
                selectionState.setEditing(false);
                // The selection starts from a copy of the value with a zero selection. Its result
                // becomes both the state's anchor range and dragOffset.
                long select = selectionState.select(TextFieldValue.copy(selectionState.currentValue(), null, TextRange2.Zero, 5), j, true, false, this.selectionAdjust, true, new FocusRequest(0, (byte) 1));
                selectionState.anchor = new TextRange2(select);
                this.dragOffset = new TextRange2(select);
            } else {
                LayoutHolder layoutHolder2 = selectionState.layoutHolder;
                if (layoutHolder2 != null) {
                    LayoutResult layoutResult2 = layoutHolder2.layoutResult();
                    if (layoutResult2 != null) {
                        // A touch outside the text places a collapsed caret at the nearest offset.
                        // For example, offset 7 gives the range (7, 7), and the clipboard handle
                        // is cleared first.
                        int offsetForPosition = layoutResult2.offsetForPosition(j, true);
                        selectionState.offsetTracker.track(offsetForPosition);
                        TextFieldValue selectText = SelectionState.selectText(selectionState.currentValue().text, TextRanges.packRange(offsetForPosition, offsetForPosition));
                        selectionState.setEditing(false);
                        ClipboardHandle clipboardHandle = selectionState.handle;
                        if (clipboardHandle != null) {
                            ((ClipboardHandleImpl) clipboardHandle).clear(0);
                        }
                        selectionState.textInputEditor.apply(selectText);
                        selectionState.lastTextRange = new TextRange2(selectText.selection);
                    }
                }
                // Because this is false, endGesture will not notify a selection for a gesture that
                // began outside the text.
                this.isSelectionActive = false;
            }
            // Both branches reset the drag bookkeeping. With dragDelta at 0, onDrag's sum starts
            // from this dragStart.
            selectionState.setSelectionMode(SelectionMode.None);
            selectionState.dragStart = j;
            selectionState.setDragPosition(new Offset(j));
            selectionState.dragDelta = 0L;
        }
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDrag(long j) {
        SelectionState selectionState = this.state;
        // Drags are ignored when the field is disabled or its text is empty.
        if (selectionState.isEnabled() && selectionState.currentValue().text.value.length() != 0) {
            // The pointer position is dragStart plus the total delta. A start of (10, 5) followed
            // by deltas (3, 0) and (2, 1) gives (15, 6).
            selectionState.dragDelta = Offset.plus(selectionState.dragDelta, j);
            LayoutHolder layoutHolder = selectionState.layoutHolder;
            if (layoutHolder != null) {
                LayoutResult layoutResult = layoutHolder.layoutResult();
                if (layoutResult != null) {
                    long plus = Offset.plus(selectionState.dragStart, selectionState.dragDelta);
                    selectionState.setDragPosition(new Offset(plus));
                    long select;
                    computeSelection: {
                        if (selectionState.anchor == null) {
                            Offset dragPosition = selectionState.dragPosition();
                            dragPosition.getClass();
                            // Dragging outside the text starts a fresh selection from the drag start.
                            if (!layoutResult.contains(dragPosition.packedValue)) {
                                int startOffset = layoutResult.offsetForPosition(selectionState.dragStart, true);
                                selectionState.offsetTracker.track(startOffset);
                                Offset currentPosition = selectionState.dragPosition();
                                currentPosition.getClass();
                                int endOffset = layoutResult.offsetForPosition(currentPosition.packedValue, true);
                                selectionState.offsetTracker.track(endOffset);
                                SelectionResolver resolver = startOffset == endOffset ? ComposeConstants.defaultAdjustment : ComposeConstants.rangeAdjustment;
                                TextFieldValue currentValue = selectionState.currentValue();
                                Offset selectPosition = selectionState.dragPosition();
                                selectPosition.getClass();
                                select = selectionState.select(currentValue, selectPosition.packedValue, false, false, resolver, true, new FocusRequest(9, (byte) 1));
                                break computeSelection;
                            }
                        }
                        TextRange2 anchor = selectionState.anchor;
                        // The anchor offset comes from the high 32 bits of the anchor range. With
                        // no anchor, it is looked up from the drag start.
                        int anchorOffset = anchor != null ? (int) (anchor.packedValue >> 32) : layoutResult.offsetForPosition(selectionState.dragStart, false);
                        Offset position = selectionState.dragPosition();
                        position.getClass();
                        int currentOffset = layoutResult.offsetForPosition(position.packedValue, false);
                        // With no anchor and no movement across offsets, this returns early. The
                        // selection is not updated and the toolbar is left as it was.
                        if (selectionState.anchor == null && anchorOffset == currentOffset) {
                            return;
                        }
                        TextFieldValue value = selectionState.currentValue();
                        Offset position2 = selectionState.dragPosition();
                        position2.getClass();
                        select = selectionState.select(value, position2.packedValue, false, false, this.selectionAdjust, true, new FocusRequest(9, (byte) 1));
                    }
                    this.dragOffset = new TextRange2(select);
                    // Once the selection moves away from the anchor range, the gesture no longer
                    // counts as active.
                    if (!TextRange2.equalsRange(select, selectionState.anchor)) {
                        this.isSelectionActive = false;
                    }
                }
            }
            // The toolbar is hidden on every drag that reaches this point. endGesture shows it
            // again.
            selectionState.setToolbarShown(false);
        }
    }

    /**
     * This is shared by onUp and onCancel. It must run before the next onStart, because onStart
     * does nothing while anchorState is set.
     */
    public final void endGesture() {
        SelectionState selectionState = this.state;
        selectionState.setAnchor(null);
        selectionState.setDragPosition(null);
        this.selectionAdjust = ComposeConstants.defaultAdjustment;
        selectionState.setToolbarShown(true);
        TextRange2 textRange2 = this.dragOffset;
        this.dragOffset = null;
        // A collapsed range means cursor mode, so (4, 4) gives Cursor and (4, 9) gives Selection.
        boolean isCollapsed = TextRange2.isCollapsed(textRange2 != null ? textRange2.packedValue : selectionState.currentValue().selection);
        selectionState.setSelectionMode(isCollapsed ? SelectionMode.Cursor : SelectionMode.Selection);
        LayoutHolder layoutHolder = selectionState.layoutHolder;
        if (layoutHolder != null) {
            // The start and end handles show only for a non-collapsed range. Each handle also
            // requires hasSelectableText for its own side.
            layoutHolder.startHandleVisible.setValue(Boolean.valueOf(!isCollapsed && EditorUtils.hasSelectableText(selectionState, true)));
        }
        LayoutHolder layoutHolder2 = selectionState.layoutHolder;
        if (layoutHolder2 != null) {
            layoutHolder2.endHandleVisible.setValue(Boolean.valueOf(!isCollapsed && EditorUtils.hasSelectableText(selectionState, false)));
        }
        LayoutHolder layoutHolder3 = selectionState.layoutHolder;
        if (layoutHolder3 != null) {
            // The cursor shows only when the range is collapsed and there is selectable text.
            layoutHolder3.cursorVisible.setValue(Boolean.valueOf(isCollapsed && EditorUtils.hasSelectableText(selectionState, true)));
        }
        if (this.isSelectionActive) {
            // The anchor range is reported before it is cleared below. Reversing these steps would
            // always report null.
            selectionState.notifySelection(selectionState.anchor);
        }
        selectionState.anchor = null;
    }

    @Override
    public final void onCancel() {
        endGesture();
    }
}
