package unnamed;

import android.view.KeyEvent;

/**
 * Passes the key event and the stored controls to CanvasDialogs.handleProofKeyEvent. Both modes
 * make the same call.
 */
public final class KeyHandler extends hg0 implements Transformer {
    public final byte mode;
    public final j11 controlA;
    public final j11 controlB;
    public final j11 controlC;
    public final j11 controlD;
    public final j11 controlE;
    public final j11 controlF;
    public final gd1 tool;

    public KeyHandler(j11 controlA, j11 controlB, j11 controlC, j11 controlD, j11 controlE, j11 controlF, gd1 tool, byte mode) {
        super(1, CanvasComposeUtils.class, "key",
                "ProofSdrControls$key(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroid/view/KeyEvent;)Z",
                0);
        this.mode = mode;
        this.controlA = controlA;
        this.controlB = controlB;
        this.controlC = controlC;
        this.controlD = controlD;
        this.controlE = controlE;
        this.controlF = controlF;
        this.tool = tool;
    }

    @Override
    public final Object transform(Object o) {
        Boolean result;
        if (this.mode != 0) {
            // The argument must be a KeyInput, or the cast throws. Its event is what gets handled.
            KeyEvent candidate = ((KeyInput) o).event;
            j11 controlF = this.controlF;
            gd1 tool = this.tool;
            // controlA to controlE are read straight from the fields. The handler's Boolean is
            // returned unchanged.
            result = CanvasDialogs.handleProofKeyEvent(controlA, controlB, controlC, controlD, controlE, controlF, tool, candidate);
        } else {
            KeyEvent candidate = ((KeyInput) o).event;
            j11 controlF = this.controlF;
            gd1 tool = this.tool;
            result = CanvasDialogs.handleProofKeyEvent(controlA, controlB, controlC, controlD, controlE, controlF, tool, candidate);
        }
        return result;
    }
}
