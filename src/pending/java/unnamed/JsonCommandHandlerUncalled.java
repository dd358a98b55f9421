package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * JsonCommandHandler's kind 1 body (run the action of the item at an index, when there is one), which no
 * file builds (SettingsPanelLambda builds kinds 2 and 3), moved here unchanged (first-commit text): it
 * reads the item through ResultUtil.getOrNull as an indexed value (mk0.b), which no file defines so. This
 * file stays out of the build; JsonCommandHandler throws for kind 1.
 */
final class JsonCommandHandlerUncalled {
    public ArrayList items;
    public CanvasHost webApp;

    public final void invoke(Object p0) {
                // Only kind 1 tolerates an out-of-range index: it gets null and sends nothing.
                mk0 indexedValue = (mk0) ResultUtil.getOrNull((Integer) p0, this.items);
                if (indexedValue != null) {
                    ClickableComposables.performAction(this.webApp, ((JSONObject) indexedValue.b).getJSONObject("action"), false);
                }
    }
}
