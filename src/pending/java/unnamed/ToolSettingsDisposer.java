/*
 * On dispose, releases the modifier and two state holders through Closeables.release. For a double
 * tap, it then clears the canvas's active rectangle if that rectangle still equals the one held in
 * repetitions.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ToolSettingsDisposer implements Disposable {
    public final Modifier accuracy;
    public final CanvasHost canvas;
    public final boolean isDoubleTap;
    public final MutableState offset;
    public final MutableState repetitions;
    public final MutableState startPosition;

    public ToolSettingsDisposer(boolean isDoubleTap, CanvasHost canvas, Modifier accuracy, MutableState startPosition, MutableState offset, MutableState repetitions) {
        this.isDoubleTap = isDoubleTap;
        this.canvas = canvas;
        this.accuracy = accuracy;
        this.startPosition = startPosition;
        this.offset = offset;
        this.repetitions = repetitions;
    }

    @Override
    public final void dispose() {
        Closeables.release(this.accuracy, this.startPosition, this.offset, true);
        // Clearing happens only on a match, so a different rectangle set on the canvas in the
        // meantime stays in place.
        if (this.isDoubleTap && StringUtils.equals(this.canvas.activeRect, (Rect2) this.repetitions.getValue())) {
            this.canvas.activeRect = null;
        }
    }
}
