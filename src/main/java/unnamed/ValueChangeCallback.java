package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Pair;
import kotlin.Unit;

/**
 * What a panel's value field calls with its new value (kind 0): sends {"op": label, "radius": value}
 * for the panel's controller through CanvasComposeKt.dispatchAction, the value op the controller
 * names in its label (for example "resize_radius" with the "radius" that the field shows).
 */
public final class ValueChangeCallback implements Transformer {
    public final CanvasStateHolder controller;
    public final CanvasHost host;
    public final byte kind;

    public ValueChangeCallback(Object controller, CanvasHost host, byte kind) {
        this.controller = (CanvasStateHolder) controller;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CanvasComposeKt.dispatchAction(host, controller,
                JsonHelper.jsonObjectOf(new Pair("op", (String) controller.getLabel()), new Pair("radius", value)));
        return Unit.INSTANCE;
    }
}
