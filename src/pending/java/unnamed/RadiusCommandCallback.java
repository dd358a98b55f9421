package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * This sends the received radius as an action whose "op" comes from channel.c. Both type values
 * build the same payload.
 */
public final class RadiusCommandCallback implements Transformer {
    public final byte type;
    public final j12 channel;
    public final CanvasHost host;

    public RadiusCommandCallback(j12 channel, CanvasHost canvasHost, byte b) {
        this.type = b;
        this.channel = channel;
        this.host = canvasHost;
    }

    @Override
    public final Object invoke(Object key) {
        Unit unit = rb2.a;
        CanvasHost canvasHost = this.host;
        byte b = this.type;
        j12 channel = this.channel;
        // The argument must be a Float. Any other type throws ClassCastException.
        float floatValue = ((Float) key).floatValue();
        if (b != 0) {
            ShowPanelDialogKt.dispatchAction(canvasHost, channel, JsonBuilder.build(new Pair[]{
                    new Pair("op", (String) channel.c), new Pair("radius", Float.valueOf(floatValue))}));
        } else {
            ShowPanelDialogKt.dispatchAction(canvasHost, channel, JsonBuilder.build(new Pair[]{
                    new Pair("op", (String) channel.c), new Pair("radius", Float.valueOf(floatValue))}));
        }
        return unit;
    }
}
