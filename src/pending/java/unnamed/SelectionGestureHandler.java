/*
 * Turns pointer gestures on a text editor into selection updates. Long press, gesture begin and
 * drag run only when the editor is enabled, has non-empty text and has a layout result. All of
 * them route through moveCursor, which updates the selection and clears anchored when the result
 * leaves the range remembered from a multi-click. commitPending re-applies that range only while
 * anchored is still true.
 */
package unnamed;

public final class SelectionGestureHandler implements GestureCallback {
    public final TextEditor owner;
    /**
     * Starts true and is cleared by any moveCursor whose range differs from pendingAnchor, and
     * onGestureBegin sets it back for clicks of two or more.
     */
    public boolean anchored = true;
    /**
     * Stays null until a begin with clickCount of at least 2 stores the selected range.
     */
    public TextRange2 pendingAnchor;

    public SelectionGestureHandler(TextEditor textEditor) {
        this.owner = textEditor;
    }

    @Override // unnamed.GestureCallback
    public final void commitPending() {
        if (this.anchored) {
            this.owner.applySelection(this.pendingAnchor);
        }
    }

    @Override // unnamed.GestureCallback
    public final boolean onLongPress(long position) {
        TextEditor textEditor = this.owner;
        TextEditor textEditor2 = this.owner;
        if (textEditor.isEnabled() && textEditor2.value().a.f.length() != 0 && textEditor2.layoutState != null && (textEditor2.layoutState.layoutResult() != null)) {
            moveCursor(textEditor.value(), position, false, EmptyMarker.Start);
            return true;
        }
        return false;
    }

    @Override // unnamed.GestureCallback
    public final boolean onGestureBegin(long position, SelectionResolver selectionResolver, int clickCount) {
        TextEditor textEditor = this.owner;
        TextEditor textEditor2 = this.owner;
        if (textEditor.isEnabled() && textEditor2.value().a.f.length() != 0 && textEditor2.layoutState != null && (textEditor2.layoutState.layoutResult() != null)) {
            Animations animations = textEditor2.animations;
            if (animations != null) {
                Animations.stop(animations);
            }
            textEditor2.dragStart = position;
            textEditor2.previousRawOffset = -1;
            textEditor.setEditing(true);
            // moveCursor runs before the anchor is replaced, so it may clear anchored against the
            // old anchor. The assignment just below then restores it.
            long moveCursor = moveCursor(textEditor2.value(), textEditor2.dragStart, true, selectionResolver);
            // a double (or more) click remembers the selected word so a plain release keeps it
            if (clickCount >= 2) {
                this.anchored = true;
                this.pendingAnchor = new TextRange2(moveCursor);
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.GestureCallback
    public final boolean onDragSelect(long position, SelectionResolver selectionResolver) {
        TextEditor textEditor = this.owner;
        TextEditor textEditor2 = this.owner;
        if (textEditor.isEnabled() && textEditor2.value().a.f.length() != 0 && textEditor2.layoutState != null && (textEditor2.layoutState.layoutResult() != null)) {
            moveCursor(textEditor.value(), position, false, selectionResolver);
            return true;
        }
        return false;
    }

    @Override // unnamed.GestureCallback
    public final boolean onTap(long position) {
        TextEditor textEditor = this.owner;
        // Unlike the other gestures, a tap is accepted on empty text, but it still needs a layout
        // result and an enabled editor.
        if (this.owner.layoutState != null && this.owner.layoutState.layoutResult() != null) {
            TextEditor textEditor2 = this.owner;
            if (textEditor2.isEnabled()) {
                textEditor2.previousRawOffset = -1;
                Animations animations = textEditor2.animations;
                if (animations != null) {
                    Animations.stop(animations);
                }
                moveCursor(textEditor.value(), position, false, EmptyMarker.Start);
                return true;
            }
            return false;
        }
        return false;
    }

    public final long moveCursor(i52 value, long position, boolean isStart, SelectionResolver selectionResolver) {
        TextEditor textEditor = this.owner;
        // The remaining updateSelection arguments are fixed to false or null. The returned range
        // decides the handle state: a collapsed range at offset 5 gives Cursor, while 5..9 gives
        // Selection.
        long range = textEditor.updateSelection(value, position, isStart, false, selectionResolver, false, null);
        if (!TextRange2.matches(range, this.pendingAnchor)) {
            this.anchored = false;
        }
        textEditor.setHandleState(TextRange2.isCollapsed(range) ? SelectionMode.Cursor : SelectionMode.Selection);
        return range;
    }
}
