/*
 * Action that sends one canvas message of the form {"op": value} through
 * CanvasComposeKt.dispatchAction, using the held host and state holder. The mode byte only decides
 * which state-holder field supplies the value. That field must hold a String, or the cast throws
 * ClassCastException.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class OpMessageTask implements Action {
    public final byte mode;
    public final CanvasStateHolder request;
    public final CanvasHost host;

    public OpMessageTask(CanvasStateHolder canvasStateHolder, CanvasHost canvasHost, byte b) {
        this.mode = b;
        this.request = canvasStateHolder;
        this.host = canvasHost;
    }

    // Modes 1 and 3 send the payload as the op; every other mode sends the extra value.
    @Override
    public final Object invoke() {
        String op;
        CanvasStateHolder canvasStateHolder = this.request;
        Unit unit = Unit.INSTANCE;
        CanvasHost canvasHost = this.host;
        byte b = this.mode;
        switch (b) {
            case 1:
            case 3:
                // With payload "undo", for example, the message sent is {"op":"undo"}.
                op = (String) canvasStateHolder.payload;
                CanvasComposeKt.dispatchAction(canvasHost, canvasStateHolder, JsonHelper.jsonObjectOf(new Pair("op", op)));
                return unit;
            case 2:
                // Mode 2 builds exactly the same message as the default branch below.
                CanvasComposeKt.dispatchAction(canvasHost, canvasStateHolder, JsonHelper.jsonObjectOf(new Pair("op", (String) canvasStateHolder.extra)));
                return unit;
            default:
                op = (String) canvasStateHolder.extra;
                CanvasComposeKt.dispatchAction(canvasHost, canvasStateHolder, JsonHelper.jsonObjectOf(new Pair("op", op)));
                return unit;
        }
    }
}
