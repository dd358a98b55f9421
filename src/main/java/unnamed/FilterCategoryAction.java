/*
 * One-argument action bound to a canvas host, a panel JSON and a control JSON, with a byte tag
 * choosing between two jobs. Tag 0 receives a content-slot binder and registers one content entry
 * for each object in the panel's "filter_categories" array, keyed by the category's id. Any other
 * tag receives a Boolean and sends a "set_control_visible" command naming the panel id, the
 * control name and the new visibility. Exceptions from the JSON lookups leave through rethrow$
 * unchanged.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class FilterCategoryAction implements Transformer {
    public final byte $type;
    public final JSONObject panelConfig;
    public final JSONObject controlConfig;
    public final CanvasHost host;

    public FilterCategoryAction(byte b, CanvasHost host, JSONObject panelConfig, JSONObject controlConfig) {
        this.$type = b;
        this.panelConfig = panelConfig;
        this.controlConfig = controlConfig;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object scope) {
        try {
            Unit unit = rb2.a;
            CanvasHost manager = this.host;
            JSONObject panelConfig = this.panelConfig;
            JSONObject controlConfig = this.controlConfig;
            if ($type != 0) {
                Pair[] pairs = new Pair[4];
                Boolean visible = (Boolean) scope;
                // A null Boolean throws NullPointerException here, before any command is built.
                visible.getClass();
                pairs[0] = new Pair("type", "set_control_visible");
                // If the panel lacks "id" or the control lacks "control", getString throws
                // JSONException and no command is sent. For example, panel "brush", control "size"
                // and false give
                // {"type":"set_control_visible","panel":"brush","control":"size","visible":false}.
                pairs[1] = new Pair("panel", panelConfig.getString("id"));
                pairs[2] = new Pair("control", controlConfig.getString("control"));
                pairs[3] = new Pair("visible", visible);

                manager.sendCanvasCommand(JsonBuilder.build(pairs));
            } else {
                ContentSlotBinder stateHolder = (ContentSlotBinder) scope;
                stateHolder.getClass();
                ArrayList list = JsonBuilder.toList(JsonBuilder.arrayAt("filter_categories", panelConfig));
                // The size is read once, before the loop, and the index advances before the item
                // is used.
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    JSONObject categoryJson = (JSONObject) item;
                    // When "id" is missing, optString does not throw, unlike the getString lookups
                    // in the visibility branch.
                    String optString = categoryJson.optString("id");

                    // Each entry captures its own category together with the shared control JSON
                    // and host.
                    SwitchableContentLambda contentLambda = new SwitchableContentLambda(categoryJson, controlConfig, manager, (byte) 8);

                    ContentSlotBinder.bindContent(stateHolder, optString, new ContentSlot(1353937658, true, contentLambda), 2);
                }
            }
            return unit;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
