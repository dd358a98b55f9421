/*
 * Row click action for a layer. It first sends a select_layer command for layerJson's id. When
 * styleJson has a fill_color object and opaqueOnly is false, it publishes a CanvasNoticeAction on
 * host.M, built from that object's color and opaque fields and an EffectTask holding the host,
 * fill color and timestamp.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class OpenFillAction implements Action {
    public final CanvasHost host;
    public final JSONObject layerJson;
    public final JSONObject styleJson;
    public final boolean opaqueOnly;
    public final boolean enabledFlag;
    public final long timestamp;

    public OpenFillAction(CanvasHost host, JSONObject layerJson, JSONObject styleJson, boolean opaqueOnly, boolean enabledFlag, long timestamp) {
        this.host = host;
        this.layerJson = layerJson;
        this.styleJson = styleJson;
        this.opaqueOnly = opaqueOnly;
        this.enabledFlag = enabledFlag;
        this.timestamp = timestamp;
    }

    @Override
    public final Object run() {
        try {
            CanvasHost host = this.host;
            // Runs before the fill check, so it happens even when no notice is shown.
            // A click on the row selects its layer, as the engine's select_layer takes it (ActionTask4 kind 9).
            CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new kotlin.Pair("type", "select_layer"), new kotlin.Pair("id", layerJson.getLong("id"))), false, null, 6);
            JSONObject fillColor = styleJson.optJSONObject("fill_color");
            if (fillColor == null) {
                return rb2.a;
            }
            // opaqueOnly suppresses the notice, but the layer is still selected.
            JSONObject bucket = opaqueOnly ? null : fillColor;
            if (bucket == null) {
                return rb2.a;
            }
            // getJSONObject and getBoolean throw when color or opaque is missing, after
            // select_layer was already sent; sneakyThrow rethrows that exception.
            JSONObject swatches = bucket.getJSONObject("color");
            boolean recent = bucket.getBoolean("opaque");
            EffectTask effect = new EffectTask(host, fillColor, timestamp, (byte) 3);
            CanvasNoticeAction notice = new CanvasNoticeAction(enabledFlag, recent, null, swatches, effect, (byte) 1);
            // Setting host.M replaces whatever notice value it held.
            host.M.setValue(notice);
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
