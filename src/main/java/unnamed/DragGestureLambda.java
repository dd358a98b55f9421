package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The per-gesture block of the pen-tilt editor's header (SessionLauncher kind 0, the one built) under the name
 * that file gives it: DragGestureCoroutine, the first commit's drag of a dialog by its header (each phase
 * goes to the engine as {kind: drag, phase, position / scale, viewport} on the dialog's message), made from
 * the same values: the scale, the host, the header's origin in the root, the dialog's message and the
 * viewport. Its invoke is the suspend block's (the pointer scope, the continuation).
 */
public final class DragGestureLambda implements Function2 {
    public final float scale;
    public final CanvasHost host;
    public final MutableState origin;
    public final JSONObject message;
    public final JSONArray viewport;
    public final byte kind;

    public DragGestureLambda(float scale, CanvasHost host, MutableState origin, JSONObject message, JSONArray viewport,
            Continuation continuation, byte kind) {
        this.scale = scale;
        this.host = host;
        this.origin = origin;
        this.message = message;
        this.viewport = viewport;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 0) {
            throw new IllegalStateException("DragGestureLambda kind " + this.kind + " is built by nothing");
        }
        Function2 gesture = (Function2) (Object) new DragGestureCoroutine(r61.asOffsetState(this.origin), this.scale, this.viewport, this.host, this.message);
        return gesture.invoke(scope, continuation);
    }
}
