/*
 * A Kotlin function reference that forwards a key input to CanvasDialogs.handleProofKeyEvent,
 * together with six MutableState controls and a tool object, and returns its Boolean. Both modes
 * make the same call. The super constructor gives the reference arity 1, CanvasComposeUtils as
 * owner, the name key and a JVM signature string. Kotlin uses these for reflection and for
 * comparing references.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyHandler extends FunctionReferenceImpl implements Transformer {
    public final byte mode;
    public final MutableState controlA;
    public final MutableState controlB;
    public final MutableState controlC;
    public final MutableState controlD;
    public final MutableState controlE;
    public final MutableState controlF;
    public final gd1 tool;

    public KeyHandler(MutableState controlA, MutableState controlB, MutableState controlC, MutableState controlD, MutableState controlE, MutableState controlF, gd1 tool, byte mode) {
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
            // The argument must be a KeyInput, since its wrapped KeyEvent is what gets passed on;
            // any other type fails with ClassCastException.
            KeyEvent candidate = ((KeyInput) o).event;
            MutableState controlF = this.controlF;
            gd1 tool = this.tool;
            // The handler's Boolean comes back unchanged as the transform's result.
            result = CanvasDialogs.handleProofKeyEvent(controlA, controlB, controlC, controlD, controlE, controlF, tool, candidate);
        } else {
            KeyEvent candidate = ((KeyInput) o).event;
            MutableState controlF = this.controlF;
            gd1 tool = this.tool;
            result = CanvasDialogs.handleProofKeyEvent(controlA, controlB, controlC, controlD, controlE, controlF, tool, candidate);
        }
        return result;
    }
}
