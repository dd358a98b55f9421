package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * JsonCommandHandler's kind 1 body (run the action of the item at an index, when there is one), which no
 * file builds (SettingsPanelLambda builds kinds 2 and 3), moved here unchanged (first-commit text): it
 * reads the item through ListUtils.getOrNull as the first commit's IndexedValue (public index and value, the
 * element ListUtils.withIndex makes), as the first commit's CategoryActions kind 1 does with the same body. This file stays out of the build; JsonCommandHandler throws for kind 1.
 */
final class JsonCommandHandlerUncalled {
    public ArrayList items;
    public CanvasHost webApp;

    public final void invoke(Object p0) {
                // Only kind 1 tolerates an out-of-range index: it gets null and sends nothing.
                IndexedValue indexedValue = (IndexedValue) ListUtils.getOrNull((Integer) p0, this.items);
                if (indexedValue != null) {
                    ClickableComposables.performAction(this.webApp, ((JSONObject) indexedValue.value).getJSONObject("action"), false);
                }
    }
}
