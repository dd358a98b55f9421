/*
 * Handles pointer input by running one of two gesture bodies, depending on which constructor built
 * it. The CanvasContext form starts a PointerEventTracker, and the Action form starts a
 * TouchEventDispatcher. Both hand the body, the scope and the continuation to yf.F.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class PointerInputSuspendHandler implements PointerInputEventHandler {
    /**
     * Set to 0 by the CanvasContext constructor and 1 by the Action constructor. invoke uses it to
     * decide how to cast firstArg, secondArg and store.
     */
    public final int resumeState;
    public final Object firstArg;
    public final Object secondArg;
    public final CanvasHost handler;
    public final long durationMillis;
    /**
     * Holds a MutableState in mode 0 and an Action in mode 1, so its real type follows
     * resumeState.
     */
    public final Object store;

    public PointerInputSuspendHandler(CanvasContext firstArg, ColorPickerController secondArg, CanvasHost handler, long durationMillis, MutableState store) {
        this.resumeState = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.handler = handler;
        this.durationMillis = durationMillis;
        this.store = store;
    }

    @Override
    public final Object invoke(np1 scope, Continuation continuation) {
        int resumeState = this.resumeState;
        Object result = uo2.a;
        m00 suspended = m00.COROUTINE_SUSPENDED;
        Object store = this.store;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (resumeState) {
            case 0:
                {
                    CanvasContext canvas = (CanvasContext) firstArg;
                    ColorPickerController callbacks = (ColorPickerController) secondArg;
                    MutableState state = (MutableState) store;
                    CanvasHost handler = this.handler;
                    long durationMillis = this.durationMillis;
                    Object o = yf.F(scope, new PointerEventTracker(canvas, callbacks, handler, durationMillis, state, null), continuation);
                    // The suspension marker from yf.F is passed through so that the caller
                    // suspends; any other return is replaced by uo2.a.
                    return o == suspended ? o : result;
                }
            default:
                {
                    Action action = (Action) firstArg;
                    Map map = (Map) secondArg;
                    Action action1 = (Action) store;
                    long durationMillis = this.durationMillis;
                    CanvasHost handler = this.handler;
                    Object o = yf.F(scope, new TouchEventDispatcher(action, map, action1, handler, durationMillis, null), continuation);
                    return o == suspended ? o : result;
                }
        }
    }

    /**
     * Stores the same handler and duration as the other constructor, but the Action, map and
     * second Action go into firstArg, secondArg and store.
     */
    public PointerInputSuspendHandler(Action firstArg, Map secondArg, Action store, CanvasHost handler, long durationMillis) {
        this.resumeState = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.store = store;
        this.handler = handler;
        this.durationMillis = durationMillis;
    }
}
