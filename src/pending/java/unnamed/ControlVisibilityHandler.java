/*
 * A two-mode callback over one panel config, one control config and the host; the constructor used
 * fixes the mode. Built with the configs first, it fills a content slot binder with one composable
 * entry per panel filter category, keyed by the category id. Built with the host first, it takes a
 * Boolean and sends a set_control_visible command naming the panel, the control and the new
 * visibility. Both modes return the unit value, and any throwable is rethrown unchanged.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ControlVisibilityHandler implements Transformer {
    public final int kind;
    public final CanvasHost host;
    public final JSONObject panelConfig;
    public final JSONObject controlConfig;

    public ControlVisibilityHandler(JSONObject panelConfig, JSONObject controlConfig, CanvasHost host) {
        // Kind 0 is the category-filling mode; only the parameter order tells the two constructors
        // apart.
        this.kind = 0;
        this.panelConfig = panelConfig;
        this.controlConfig = controlConfig;
        this.host = host;
    }

    public ControlVisibilityHandler(CanvasHost host, JSONObject panelConfig, JSONObject controlConfig) {
        // Kind 1 is the visibility-command mode.
        this.kind = 1;
        this.host = host;
        this.panelConfig = panelConfig;
        this.controlConfig = controlConfig;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            int kind = this.kind;
            Unit unit = uo2.a;
            JSONObject controlConfig = this.controlConfig;
            JSONObject panelConfig = this.panelConfig;
            CanvasHost host = this.host;

            switch (kind) {
                case 0:
                    // In mode 0 the event must be the ContentSlotBinder, or the cast throws.
                    ContentSlotBinder category = (ContentSlotBinder) event;

                    ArrayList itemList = JsonUtils.toList(JsonUtils.getArray("filter_categories", panelConfig));

                    for (Object item : itemList) {
                        JSONObject itemJson = (JSONObject) item;
                        // optString does not throw when a category has no id, unlike the getString
                        // calls in mode 1.
                        String id = itemJson.optString("id");

                        // Each category gets its own PanelContent over its json with variant 7,
                        // wrapped in a composable lambda under one fixed key.
                        PanelContent contentPayload = new PanelContent(itemJson, controlConfig, host, 7);
                        ComposableLambda contentLambda = new ComposableLambdaImpl(1353937658, true, contentPayload);

                        ContentSlotBinder.bindContent(category, id, contentLambda, 2);
                    }
                    return unit;

                default:
                    boolean visible = ((Boolean) event).booleanValue();
                    Pair[] fields = new Pair[4];
                    fields[0] = new Pair("type", "set_control_visible");
                    // getString throws if the panel id or the control name is absent, so no
                    // command is sent then.
                    fields[1] = new Pair("panel", panelConfig.getString("id"));
                    fields[2] = new Pair("control", controlConfig.getString("control"));
                    fields[3] = new Pair("visible", Boolean.valueOf(visible));

                    host.sendCanvasCommand(JsonBuilder.build(fields));
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
