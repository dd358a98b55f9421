package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * ToolSettingAction's modes 0 (activate at a generation) and 1 (begin a rename), which no file builds
 * (ToolSettingComposable builds mode 2, the setting reset), moved here unchanged (first-commit text): they
 * call ContextUtils.activate and ContextUtils.dispatchOp, which no file defines. This file stays out of
 * the build; ToolSettingAction throws for these modes.
 */
final class ToolSettingActionUncalled {
    public final void mode1(CanvasHost host, long generation, Object payload) {
                    JSONObject payload2 = (JSONObject) payload;
                    // Rename starts only when can_rename is true, and generation is sent as the
                    // id.
                    if (payload2.optBoolean("can_rename")) {
                        Pair p1 = new Pair("op", "begin_rename");
                        Long id = generation;
                        Pair p2 = new Pair("id", id);
                        JSONObject json = JsonBuilder.objectOf(p1, p2);
                        ContextUtils.dispatchOp(host, json);
                    }
    }

    public final void mode0(CanvasHost host, long generation, Object payload) {
                ContextUtils.activate(host, generation, (MutableState) payload, true);
    }
}
