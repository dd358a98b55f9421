package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * The engine's answer to "panel_handle_target" (PanelDragController.requestPanelHandle, kind 2):
 * the target that the panel handle stands for, whose context menu is then asked as a press on it
 * (onInput) asks it. No target, no menu.
 */
public final class HandleCallback implements Function {
    public final PanelDragController controller;
    public final int kind;

    public HandleCallback(PanelDragController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reply) {
        JSONObject target = reply instanceof JSONObject ? ((JSONObject) reply).optJSONObject("target") : null;
        if (target != null) {
            this.controller.onInput(target);
        }
        return Unit.INSTANCE;
    }
}
