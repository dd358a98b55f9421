/*
 * Runs one of several bodies over two captured objects, target and argument, with kind choosing
 * the body; each branch casts them to the types it needs, so the values must match the kind. Kind
 * 10 attaches a Surface to a canvas host's native handle, kind 18 disposes animations or clears
 * focus, kind 19 stores target in a state, and kind 20 runs two actions in order. Every other kind
 * releases drag-and-drop permissions when the list is empty. Throwables pass through unchanged.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.graphics.Rect;
import android.view.DragAndDropPermissions;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

// kind selects which captured body runs for the target and argument.
public final class SwitchAction implements Action {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public SwitchAction(Object target, Object argument, byte b) {
        this.kind = b;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 10: {
                    CanvasHost canvasHost = (CanvasHost) this.target;
                    Surface surface = (Surface) this.argument;
                    // The GPU is reset before the validity check, so an invalid surface still
                    // leaves the native side reset.
                    Native.resetGpu(canvasHost.nativeHandle);
                    if (surface.isValid()) {
                        Native.attach(canvasHost.nativeHandle, surface);
                        // After attaching, the host is marked ready and due for a full redraw, a
                        // task is posted to the main handler, and a render and a frame with delay
                        // 0 are requested.
                        canvasHost.surfaceReady.setValue(Boolean.TRUE);
                        canvasHost.needsFullRedraw = true;
                        canvasHost.surfaceLost = false;
                        canvasHost.mainHandler.post(new CanvasHostTask(canvasHost, (byte) 1));
                        canvasHost.requestRender(true);
                        canvasHost.scheduleFrame(0L);
                        return Unit.INSTANCE;
                    }
                    // An invalid surface is logged and null is returned instead of Unit, and the
                    // ready flag is left as it was.
                    Logger2.error("The canvas surface is unavailable");
                    return null;
                }
                case 18: {
                    Animations animations = (Animations) this.target;
                    FocusManager pageLayoutSpec = (FocusManager) this.argument;
                    // Non-null animations are disposed and focus is left alone; focus is cleared,
                    // with false, only when there are no animations.
                    if (animations != null) {
                        Animations.dispose(animations);
                        return Unit.INSTANCE;
                    }
                    pageLayoutSpec.clearFocus(false);
                    return Unit.INSTANCE;
                }
                case 19:
                    ((MutableState) this.argument).setValue(this.target);
                    return Unit.INSTANCE;
                case 20: {
                    Action action2 = (Action) this.target;
                    Action action3 = (Action) this.argument;
                    // target runs before argument; if target throws, argument does not run.
                    action2.invoke();
                    action3.invoke();
                    return Unit.INSTANCE;
                }
                // Kinds 10 (ShortcutHandler 11), 18, 19, 20 (ImportController.kt's ChainedCleanup) and 29 (SuspendWorker.kt) are
                // built; SwitchActionUncalled holds the other kinds 0 to 28.
                default: {
                    List list2 = (List) this.target;
                    DragAndDropPermissions dragAndDropPermissions = (DragAndDropPermissions) this.argument;
                    // Permissions are released only when the list is empty and permissions were
                    // given; in every other case nothing happens, and both paths return Unit.
                    if (list2.isEmpty() && dragAndDropPermissions != null) {
                        dragAndDropPermissions.release();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
