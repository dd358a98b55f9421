/*
 * Assembles a CursorAnchorInfo from the cached text field value, direction, text layout,
 * caretBounds and viewBounds, and sends it to the InputMethodManager for the host view. update()
 * proceeds only when all five are set and the view is active for input. It builds a transform from
 * the layout coordinates shifted by the view's top-left, then adds the selection range. Depending
 * on the include flags, it also adds the insertion marker, the composing text with per-character
 * boxes, the editor bounds on API 33+ and the line bounds on API 34+. The builder, Matrix and
 * float array are reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public Rect2 caretBounds;
    public final ColorPanelBinding binding;
    public final CursorAnchorInfo.Builder builder;
    public Direction direction;
    public boolean includeCharacterBounds;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public final Object lock;
    public final Matrix matrix;
    public final float[] matrixValues;
    public final ViewHost mutex;
    public boolean needsUpdate;
    public TextFieldValue textFieldValue;
    public TextLayout textLayout;
    public Rect2 viewBounds;
    public boolean dirty;

    public CursorAnchorUpdater(ColorPanelBinding painterModifier, ViewHost inputModeManager) {
        this.binding = painterModifier;
        this.mutex = inputModeManager;
        Object obj = new Object();
        this.lock = obj;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixHolder.createMatrix();
        this.matrix = new Matrix();
    }

    public final void update() {
        InputMethodManager inputMethodManager = this.mutex.getInputMethodManager();
        Object view = this.mutex.view;
        View targetView = (View) view;
        // Returns without sending, and leaves dirty as it was, when the view is not the active
        // input target or any cached input is null.
        if (!inputMethodManager.isActive(targetView) || this.textFieldValue == null || this.direction == null || this.textLayout == null || this.caretBounds == null || this.viewBounds == null) {
            return;
        }
        float[] matrix = this.matrixValues;
        // The array is reset before use because the same instance is reused on every call.
        MatrixHolder.resetMatrix(matrix);
        DrawScope2 layoutCoordinates = (DrawScope2) ((Listener) this.binding.receiver2).layoutState.getValue();
        if (layoutCoordinates != null) {
            // A detached layout contributes no transform, but the view-bounds shift below still
            // applies.
            if (!layoutCoordinates.isAttached()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                layoutCoordinates.applyTransform(matrix);
            }
        }
        Rect2 rect = this.viewBounds;
        rect.getClass();
        float f = -rect.left;
        Rect2 rect2 = this.viewBounds;
        rect2.getClass();
        // Offsets by the negated top-left of viewBounds; for example, bounds starting at (40, 100)
        // shift by (-40, -100).
        MatrixHolder.translate(matrix, f, -rect2.top);
        Matrix matrix2 = this.matrix;
        EmptyValueArray.setValues(matrix2, matrix);
        TextFieldValue textFieldValue = this.textFieldValue;
        textFieldValue.getClass();
        long selection = textFieldValue.selection;
        Direction direction = this.direction;
        direction.getClass();
        TextLayout textLayout = this.textLayout;
        textLayout.getClass();
        TextBoxes textBoxes = textLayout.boxes;
        Rect2 rect3 = this.caretBounds;
        rect3.getClass();
        float f2 = rect3.bottom;
        float f3 = rect3.top;
        Rect2 rect4 = this.viewBounds;
        rect4.getClass();
        TextRange2 textRange2 = textFieldValue.composition;
        CursorAnchorInfo.Builder builder = this.builder;
        // The reused builder must be cleared of the previous call's values before new ones are
        // set.
        builder.reset();
        builder.setMatrix(matrix2);
        int selectionStart = TextRange2.getStart(selection);
        builder.setSelectionRange(selectionStart, TextRange2.getEnd(selection));
        // The marker is reported only for a non-negative selection start. Its x is clamped to [0,
        // layout width], where the width is the high 32 bits of the packed size.
        if (this.includeInsertionMarker && selectionStart >= 0) {
            direction.reportOffset(selectionStart);
            Rect2 cursorRect = textLayout.getCursorRect(selectionStart);
            float markerX = MathUtils.clamp(cursorRect.left, 0.0f, (int) (textLayout.size >> 32));
            float f4 = cursorRect.top;
            boolean z = BufferFactory.containsPoint(rect3, markerX, f4);
            float f5 = cursorRect.bottom;
            boolean z2 = BufferFactory.containsPoint(rect3, markerX, f5);
            boolean z3 = textLayout.getDirection(selectionStart) == 2;
            // These flags follow CursorAnchorInfo. 1 (FLAG_HAS_VISIBLE_REGION) is set if either
            // end of the marker lies in caretBounds, and 2 (FLAG_HAS_INVISIBLE_REGION) unless both
            // do. 4 (FLAG_IS_RTL) is set when getDirection returns 2. For example, top inside and
            // bottom outside gives 3.
            int i = (z || z2) ? 1 : 0;
            if (!z || !z2) {
                i |= 2;
            }
            if (z3) {
                i |= 4;
            }
            // The marker bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(markerX, f4, f5, f5, i);
        }
        if (this.includeComposingText) {
            int composingStart = -1;
            int composingEnd = -1;
            if (textRange2 != null) {
                long j = textRange2.packedValue;
                composingStart = TextRange2.getStart(j);
                composingEnd = TextRange2.getEnd(j);
            }
            // Composing text is sent only for a non-empty range. With no composition both ends
            // stay -1, and this block is skipped.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, textFieldValue.annotatedText.text.subSequence(composingStart, composingEnd));
                direction.reportOffset(composingStart);
                direction.reportOffset(composingEnd);
                // Four floats per character, read as left, top, right and bottom, are filled for
                // the whole range at once. For example, range 3..5 needs 8 floats, and character 4
                // reads from index 4.
                float[] fArr = new float[(composingEnd - composingStart) * 4];
                textBoxes.fill(TextRangeUtils.packRange(composingStart, composingEnd), fArr);
                for (int i2 = composingStart; i2 < composingEnd; i2++) {
                    direction.reportOffset(i2);
                    int i3 = (i2 - composingStart) * 4;
                    float f6 = fArr[i3];
                    float f7 = fArr[i3 + 1];
                    float f8 = fArr[i3 + 2];
                    float f9 = fArr[i3 + 3];
                    float f10 = rect3.left;
                    float f11 = rect3.right;
                    // Sign bit is set only when the character box overlaps the caret bounds.
                    int i4 = ((f10 < f8 ? -1 : f10 == f8 ? 0 : 1) & (f6 < f11 ? -1 : f6 == f11 ? 0 : 1) & (f3 < f9 ? -1 : f3 == f9 ? 0 : 1) & (f7 < f2 ? -1 : f7 == f2 ? 0 : 1)) >>> 31;
                    // Adds 2 unless both the top-left and bottom-right corners lie in caretBounds,
                    // and 4 when getDirection returns 2, matching the marker flags.
                    if (!BufferFactory.containsPoint(rect3, f6, f7) || !BufferFactory.containsPoint(rect3, f8, f9)) {
                        i4 |= 2;
                    }
                    if (textLayout.getDirection(i2) == 2) {
                        i4 |= 4;
                    }
                    builder.addCharacterBounds(i2, f6, f7, f8, f9, i4);
                }
            }
        }
        // Editor bounds require API 33 or higher as well as the flag.
        if (Build.VERSION.SDK_INT >= 33 && this.includeEditorBounds) {
            EditorBoundsCompat.setEditorBounds(builder, rect4);
        }
        if (Build.VERSION.SDK_INT >= 34 && this.includeCharacterBounds && !rect3.isEmpty()) {
            int lineCount = textBoxes.lineCount - 1;
            // With zero lines the clamp range collapses to [0, 0].
            if (lineCount < 0) {
                lineCount = 0;
            }
            int firstLine = MathUtils.clampInt(textBoxes.lineAt(f3), 0, lineCount);
            int lastLine = MathUtils.clampInt(textBoxes.lineAt(f2), 0, lineCount);
            if (firstLine <= lastLine) {
                // The last-line check comes after adding, so a rect inside one line still adds
                // that line once.
                while (true) {
                    CursorAnchorHelper.addLineBounds(builder, textLayout.getLeft(firstLine), textBoxes.getTop(firstLine), textLayout.getRight(firstLine), textBoxes.getBottom(firstLine));
                    if (firstLine == lastLine) {
                        break;
                    } else {
                        firstLine++;
                    }
                }
            }
        }
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        this.mutex.getInputMethodManager().updateCursorAnchorInfo(targetView, cursorAnchorInfo);
        // Cleared only after a send; the early return above leaves it unchanged.
        this.dirty = false;
    }
}
