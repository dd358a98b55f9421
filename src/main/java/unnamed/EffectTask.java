/*
 * Two-argument callback whose one built kind turns a colour payload into an effect-setting command
 * for a fixed layer and sends it to the canvas host. The key comes from the captured data object,
 * the layer id from construction and the colour JSON from the first argument, all nested into a
 * type and action envelope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import kotlin.Pair;

public final class EffectTask implements BinaryFunction {
    public final byte kind;
    public final Object host;
    public final Object data;
    public final long layerId;

    public EffectTask(Object host, Object data, long layerId, byte kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.layerId = layerId;
    }

    @Override
    public Object apply2(Object param1, Object param2) {
        try {
            switch (this.kind) {
                case 0:
                case 1:
                case 2:
                    // Built by nothing (0 only by PanelDefaults.peekPopup, which no file calls): their bodies stand in EffectTaskUncalled.
                    throw new IllegalStateException("EffectTask kind " + this.kind + " is built by nothing");

                default: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    JSONObject payload = (JSONObject) param1;
                    Float value = (Float) param2;
                    // Throws a NullPointerException at once on a null payload; the Float second
                    // argument is only cast, so a non-Float fails with a ClassCastException.
                    payload.getClass();

                    Pair opType = new Pair("type", "effect");
                    Pair opName = new Pair("op", "set");

                    Long layerIdValue = this.layerId;
                    Pair layerPair = new Pair("layer", layerIdValue);

                    JSONObject dataJson = (JSONObject) this.data;
                    // getString throws a JSONException when data has no "key" entry, and the catch
                    // below rethrows it unchanged.
                    String effectType = dataJson.getString("key");
                    Pair effectKind = new Pair("key", effectType);

                    Pair kindPair = new Pair("kind", "color");
                    Pair valuePair = new Pair("value", payload);

                    JSONObject valueObject = JsonBuilder.build(new Pair[]{kindPair, valuePair});
                    Pair valueWrapper = new Pair("value", valueObject);

                    JSONObject action = JsonBuilder.build(new Pair[]{opName, layerPair, effectKind, valueWrapper});
                    Pair actionPair = new Pair("action", action);

                    // The result has the shape
                    // {"type":"effect","action":{"op":"set","layer":id,"key":k,"value":{"kind":"color","value":payload}}}.
                    JSONObject result = JsonBuilder.build(new Pair[]{opType, actionPair});
                    CanvasHost.sendCanvasCommand(canvasHost, result, false, null, 6);

                    return rb2.a;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked as well as unchecked failures leave apply2, which declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
