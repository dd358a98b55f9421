/*
 * Pointer input handler that, when enabled, hands its focus requester, event state, canvas host,
 * modifier, tag, timeout and consumed flag to a gesture job through ey0.J.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final boolean enabled;
    public final MutableState onEvent;
    public final Transformer focusRequester;
    public final String tag;
    public final long timeout;
    public final CanvasHost canvasHost;
    public final boolean consumed;
    public final hd1 modifier;

    public PointerInputHandler2(boolean enabled, MutableState onEvent, Transformer focusRequester, String tag, long timeout, CanvasHost canvasHost, boolean consumed, hd1 modifier) {
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.focusRequester = focusRequester;
        this.tag = tag;
        this.timeout = timeout;
        this.canvasHost = canvasHost;
        this.consumed = consumed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(PointerInputScope vg, Continuation ov) {
        boolean a = this.enabled;
        Object a1 = rb2.a;
        // When disabled, no job is started and the method returns the unit value at once.
        if (a) {
            Object o = ey0.J(vg, new ItemSyncJob(focusRequester, onEvent, canvasHost, modifier, tag, timeout, consumed, null, (byte) 1), ov);
            // The coroutine contract requires the suspension marker to be passed back when the
            // call suspends. Any other result is replaced by the unit value.
            if (o == uw.COROUTINE_SUSPENDED) {
                a1 = o;
            }
        }
        return a1;
    }
}
