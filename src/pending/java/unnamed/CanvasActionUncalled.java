package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * CanvasAction's variant 2 (select the current tool's colour slot), which no file builds (the 3-argument
 * form is built by no file with variant 2), moved here unchanged (first-commit text): it names StateJson
 * and StateUtil.selectSlot, which no file defines. This file stays out of the build; CanvasAction throws
 * for it.
 */
final class CanvasActionUncalled {
    public int variant;
    public CanvasHost host;
    public boolean value;

    public final Object invoke() {
        switch (this.variant) {
            case 2:
                Unit unit3 = ComposerUnit.INSTANCE;
                CanvasHost host3 = this.host;
                JSONObject currentToolConfig = host3.currentTool();
                if (currentToolConfig == null) {
                    return unit3;
                }
                JSONObject toolState = currentToolConfig.optJSONObject("state");
                if (toolState == null) {
                    return unit3;
                }
                String slot = StateJson.unwrap(toolState).optString("slot");
                if (slot != null) {
                    // A slot named "transparent" is never selected.
                    String it = slot.equals("transparent") ? null : slot;
                    if (it != null) {
                        StateUtil.selectSlot(host3, it, this.value);
                    }
                }
                return unit3;
        }
        return null;
    }
}
