package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import kotlin.Pair;

/**
 * kind selects the task: 0 draws a peek, 1 renders the color state, 2 records or drops a layer's
 * thumbnail bounds, and anything else dispatches a color effect for the layer.
 */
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
                case 0: {
                    PeekState peekState = (PeekState) this.host;
                    Modifier elevation = (Modifier) this.data;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    PanelDefaults.drawPeek(peekState, elevation, this.layerId, composer, xf1.K(1));
                    return rb2.a;
                }

                case 1: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    CanvasState canvasState = (CanvasState) this.data;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    ColorStateRenderer.render(canvasHost, canvasState, this.layerId, composer, xf1.K(1));
                    return rb2.a;
                }

                case 2: {
                    ElementMap layers = (ElementMap) this.host;
                    Map thumbnails = (Map) this.data;
                    Rect2 rect = (Rect2) param1;
                    float scale = (Float) param2;

                    // A null rect drops the layer's entry from both maps. Otherwise layers keeps
                    // only the latest bounds per layer id.
                    if (rect != null) {
                        // The sanitized scale goes into the high 32 bits as one half of a packed
                        // float pair. The low half stays all zero bits, which is 0.0f.
                        Rect2 scaled = rect.offsetBy((long) Float.floatToRawIntBits(ScopeUtils.sanitize(scale)) << 32);
                        LayerThumbnailKey thumbnailData = new LayerThumbnailKey(rect, scaled);
                        layers.put(this.layerId, thumbnailData);
                    } else {
                        layers.remove(Long.valueOf(this.layerId));
                        thumbnails.remove(Long.valueOf(this.layerId));
                    }
                    return rb2.a;
                }

                default: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    JSONObject payload = (JSONObject) param1;
                    Float value = (Float) param2;
                    payload.getClass();

                    // The message built here is {type: effect, action: {op: set, layer, key,
                    // value: {kind: color, value: payload}}}.
                    Pair opType = new Pair("type", "effect");
                    Pair opName = new Pair("op", "set");

                    Long layerIdValue = this.layerId;
                    Pair layerPair = new Pair("layer", layerIdValue);

                    JSONObject dataJson = (JSONObject) this.data;
                    // getString throws JSONException when data has no "key" entry; the catch
                    // rethrows it unchanged.
                    String effectType = dataJson.getString("key");
                    Pair effectKind = new Pair("key", effectType);

                    Pair kindPair = new Pair("kind", "color");
                    Pair valuePair = new Pair("value", payload);

                    JSONObject valueObject = JsonBuilder.build(new Pair[]{kindPair, valuePair});
                    Pair valueWrapper = new Pair("value", valueObject);

                    JSONObject action = JsonBuilder.build(new Pair[]{opName, layerPair, effectKind, valueWrapper});
                    Pair actionPair = new Pair("action", action);

                    JSONObject result = JsonBuilder.build(new Pair[]{opType, actionPair});
                    CanvasHost.sendCanvasCommand(canvasHost, result, false, null, 6);

                    return rb2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
