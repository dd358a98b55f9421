/*
 * Pointer-input handler that, when enabled and not dragging, builds a PaletteSessionRunner and
 * hands it to UiHelpers.launchGesture. The runner gets the stored theme, density, timeout,
 * gesture, key and callback states. The MutableState fields are handed over as state objects and
 * are not read here. If either condition fails, the handler returns Unit at once without launching
 * anything.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler5 implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean dragging;
    public final PaletteState theme;
    public final Announcer density;
    public final long timeout;
    public final PaletteSessionRunnerGesture gesture;
    public final MutableState onTap;
    public final Object key;
    public final MutableState onLongPress;
    public final MutableState onDrag;
    public final MutableState onDragEnd;
    public final MutableState onCancel;
    public final MutableState onPan;
    public final MutableState onRelease;

    public PointerGestureHandler5(boolean enabled, boolean dragging, PaletteState theme, Announcer density, long timeout, PaletteSessionRunnerGesture gesture, MutableState onTap, Object key, MutableState onLongPress, MutableState onDrag, MutableState onDragEnd, MutableState onCancel, MutableState onPan, MutableState onRelease) {
        this.enabled = enabled;
        this.dragging = dragging;
        this.theme = theme;
        this.density = density;
        this.timeout = timeout;
        this.gesture = gesture;
        this.onTap = onTap;
        this.key = key;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onCancel = onCancel;
        this.onPan = onPan;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        // Both flags are fixed at construction, so a given handler instance either always launches
        // or never does.
        if (this.enabled && !this.dragging) {
            final MutableState mutableState = this.onRelease;
            final PaletteState theme = this.theme;
            final Announcer density = this.density;
            final long duration = this.timeout;
            final PaletteSessionRunnerGesture gesture = this.gesture;
            final MutableState mutableState2 = this.onTap;
            final Object key = this.key;
            final MutableState mutableState3 = this.onLongPress;
            final MutableState mutableState4 = this.onDrag;
            final MutableState mutableState5 = this.onDragEnd;
            final MutableState mutableState6 = this.onCancel;
            final MutableState mutableState7 = this.onPan;
            // The argument order differs from the field order: onRelease goes last, and a trailing
            // null fills the runner's final parameter.
            final Object result = UiHelpers.launchGesture(broker, new PaletteSessionRunner(theme, density, duration, gesture, mutableState2, key, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState, null), continuation);
            // A suspended result is passed straight back so the caller suspends. A completed
            // result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
