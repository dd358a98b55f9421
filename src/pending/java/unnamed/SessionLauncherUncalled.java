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

/**
 * SessionLauncher's kinds other than 0 (built: 0, the pen-tilt editor's header, by PenTiltEditorContent), moved
 * here unchanged: no file builds them. They stay out of the build; SessionLauncher throws for them.
 */
final class SessionLauncherUncalled {
    public final byte kind = 0;
    public final float scale = 0f;
    public final Object target = null;
    public final MutableState state = null;
    public final Object payload = null;
    public final Object extra = null;

    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        switch (this.kind) {
            default:
                // Any other kind expects MutableState values and a CoroutineScope as extra.
                Object awaitEachGesture2 = Closeables.awaitEachGesture(broker, new DragGestureLambda(this.scale, (MutableState) this.target, this.state, (MutableState) this.payload, (CoroutineScope) this.extra, null, (byte) 1), continuation);
                if (awaitEachGesture2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return awaitEachGesture2;
                }
                return Unit.INSTANCE;
        }
    }
}
