/*
 * An action that asks the canvas host to reset one tool setting, guarded by a generation number
 * captured when the action was built. Only modes above 1 do work. They read the host's model, and
 * send a reset_tool_setting command with the setting id if the state's toolbar_context_generation
 * still equals generation. Modes 0 and 1 throw IllegalStateException. Checked JSON exceptions are
 * rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * payload type depends on mode: MutableState for zero, JSONObject for one, and a String setting id
 * otherwise.
 */
public final class ToolSettingAction implements Action {
    public final byte mode;
    public final CanvasHost host;
    public final long generation;
    public final Object payload;

    public ToolSettingAction(CanvasHost host, long generation, Object payload, byte mode) {
        this.mode = mode;
        this.host = host;
        this.generation = generation;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        try {
            Unit unit = rb2.a;
            Object payload = this.payload;
            long generation = this.generation;
            CanvasHost host = this.host;
            byte mode = this.mode;
            if (mode != 0) {
                if (mode != 1) {
                    String value = (String) payload;
                    JSONObject jsonObj = host.getModel();
                    // A null model leaves nothing to compare against, so the action does nothing
                    // and returns Unit.
                    if (jsonObj == null) return unit;
                    // getJSONObject throws JSONException when state is missing or not an object,
                    // and that exception escapes execute.
                    JSONObject state = jsonObj.getJSONObject("state");
                    // Only reset when the toolbar context has not changed since this action was created.
                    if (state != null && state.optLong("toolbar_context_generation") == generation) {
                        JSONObject payloadJson = JsonBuilder.objectOf(
                                new Pair("type", "reset_tool_setting"),
                                new Pair("id", value)
                        );
                        CanvasHost.sendCanvasCommand(host, payloadJson, false, null, 6);
                    }
                } else {
                    throw new IllegalStateException("ToolSettingAction mode 1 is built by nothing (ToolSettingActionUncalled)");
                }
            } else {
                throw new IllegalStateException("ToolSettingAction mode 0 is built by nothing (ToolSettingActionUncalled)");
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
