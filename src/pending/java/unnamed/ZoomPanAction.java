/*
 * Maps the stored mode byte to one call on CanvasDialogs, passing the same six caller-owned
 * MutableState objects on every run, so all its effects land in those shared states. Reset modes
 * call resetRecipe with a trailing 3, and stepping modes call stepRecipeAxis with a group, a
 * sub-index and a signed step. The action keeps no state of its own, so repeated runs act only
 * through the states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Mode 0 and out-of-range modes reset all six states; modes 1 to 8 step one axis.
 */
public final class ZoomPanAction implements Action {
    /**
     * Set once at construction, so each instance always makes the same call.
     */
    public final byte mode;
    public final MutableState panX;
    public final MutableState panY;
    public final MutableState zoom;
    public final MutableState rotation;
    public final MutableState pivotX;
    public final MutableState pivotY;

    /**
     * The six states are passed on to CanvasDialogs in this same order, so swapping two arguments
     * here changes which state each call touches.
     */
    public ZoomPanAction(MutableState panX, MutableState panY, MutableState zoom, MutableState rotation, MutableState pivotX, MutableState pivotY, byte mode) {
        this.mode = mode;
        this.panX = panX;
        this.panY = panY;
        this.zoom = zoom;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final Object run() {
        MutableState mutableState;
        // The byte is signed, so values such as (byte) -1 or 9 fall through to the default case.
        switch (this.mode) {
            // Returns TRUE, while the default case returns Unit after the same reset.
            case 0:
                MutableState sheetState = this.pivotY;
                CanvasDialogs.resetRecipe(panX, panY, zoom, rotation, pivotX, sheetState, 3);
                return Boolean.TRUE;
            // Odd modes step by +1.0 and even modes by -1.0; modes 1 to 4 use group 0 with
            // sub-index 1 or 0, modes 5 and 6 group 1, modes 7 and 8 group 2.
            case 1:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 0, 1, 1.0);
                return Boolean.TRUE;
            case 2:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 0, 1, -1.0);
                return Boolean.TRUE;
            case 3:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 0, 0, 1.0);
                return Boolean.TRUE;
            case 4:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 0, 0, -1.0);
                return Boolean.TRUE;
            case 5:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 1, 0, 1.0);
                return Boolean.TRUE;
            case 6:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 1, 0, -1.0);
                return Boolean.TRUE;
            case 7:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 2, 0, 1.0);
                return Boolean.TRUE;
            case 8:
                CanvasDialogs.stepRecipeAxis(panX, panY, zoom, rotation, pivotX, this.pivotY, 2, 0, -1.0);
                return Boolean.TRUE;
            default:
                mutableState = this.pivotY;
                CanvasDialogs.resetRecipe(panX, panY, zoom, rotation, pivotX, mutableState, 3);
                return Unit.INSTANCE;
        }
    }
}
