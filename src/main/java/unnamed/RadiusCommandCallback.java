/*
 * Converts a Float radius into a JSON action {"op": channel label, "radius": value} and dispatches
 * it through the host for that channel. Both values of the type byte build the same payload.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class RadiusCommandCallback implements Transformer {
    public final byte type;
    public final CanvasStateHolder channel;
    public final CanvasHost host;

    public RadiusCommandCallback(CanvasStateHolder channel, CanvasHost canvasHost, byte b) {
        this.type = b;
        this.channel = channel;
        this.host = canvasHost;
    }

    @Override
    public final Object invoke(Object key) {
        Unit unit = Unit.INSTANCE;
        CanvasHost canvasHost = this.host;
        byte b = this.type;
        CanvasStateHolder channel = this.channel;
        // The key must be a Float and the channel's label must be a String; any other type throws
        // ClassCastException.
        float floatValue = ((Float) key).floatValue();
        if (b != 0) {
            CanvasComposeKt.dispatchAction(canvasHost, channel, JsonBuilder.build(new Pair[]{
                    new Pair("op", (String) channel.label), new Pair("radius", Float.valueOf(floatValue))}));
        } else {
            CanvasComposeKt.dispatchAction(canvasHost, channel, JsonBuilder.build(new Pair[]{
                    new Pair("op", (String) channel.label), new Pair("radius", Float.valueOf(floatValue))}));
        }
        return unit;
    }
}
