/*
 * Handles pointer input by running a TouchForwarder within the pointer scope. The forwarder is
 * built from the stored fields in one of two shapes, chosen by mode. Mode 0 casts the fields to a
 * color picker controller, a color state and a mutable state; any other mode casts them to a map
 * and two actions. The handler returns Unit once the forwarder completes, or the suspension marker
 * if it suspends.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PickerGestureHandler implements PointerInputEventHandler {
    public final byte mode;
    public final Object mapState;
    public final Object editorState;
    public final CanvasHost host;
    public final Object flowState;
    public final long timestamp;

    public PickerGestureHandler(Object obj, Object obj2, CanvasHost canvasHost, Object obj3, long j, byte mode) {
        this.mode = mode;
        this.mapState = obj;
        this.editorState = obj2;
        this.host = canvasHost;
        this.flowState = obj3;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                Object runWithinScope = Closeables.runWithinScope(pointerScope, new TouchForwarder((ColorPickerController) this.mapState, (ColorState) this.editorState, this.host, (MutableState) this.flowState, this.timestamp, null, (byte) 0), continuation);
                // Passing COROUTINE_SUSPENDED through lets the coroutine resume later. Returning
                // Unit there would report completion while the forwarder is still running.
                return runWithinScope != coroutineSingletons ? unit : runWithinScope;
            default:
                Object runWithinScope2 = Closeables.runWithinScope(pointerScope, new TouchForwarder((Map) this.mapState, (Action) this.editorState, this.host, (Action) this.flowState, this.timestamp, null, (byte) 1), continuation);
                return runWithinScope2 != coroutineSingletons ? unit : runWithinScope2;
        }
    }
}
