/*
 * Pointer input handler whose kind 0 runs a DragGestureLambda for every gesture, passing along the
 * scale, the target, the state, the payload and the extra. The fields are stored loosely typed and
 * cast here, so a kind 0 launcher must be built with a CanvasHost, a JSONObject and a JSONArray in
 * those slots.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SessionLauncher implements PointerInputEventHandler {
    public final byte kind;
    public final float scale;
    public final Object target;
    public final MutableState state;
    public final Object payload;
    public final Object extra;

    public SessionLauncher(float scale, Object target, MutableState mutableState, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.target = target;
        this.state = mutableState;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object awaitEachGesture = Closeables.awaitEachGesture(broker, new DragGestureLambda(this.scale, (CanvasHost) this.target, this.state, (JSONObject) this.payload, (JSONArray) this.extra, null, (byte) 0), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller waits for resumption; any other
                // result becomes Unit.
                if (awaitEachGesture == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return awaitEachGesture;
                }
                return Unit.INSTANCE;
            default:
                // Built by nothing (PenTiltEditorContent builds kind 0): its body stands in SessionLauncherUncalled.
                throw new IllegalStateException("SessionLauncher kind built by nothing");
        }
    }
}
