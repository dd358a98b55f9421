/*
 * Forwards toolbar setting input for one setting id to the canvas host as commands. A nonzero mode
 * takes a Float and sends "set_tool_setting" with that value; mode zero takes a phase string and
 * sends "tool_setting_contact". Either command goes out only while the host model's state carries
 * a "toolbar_context_generation" equal to the generation captured at construction, so input from a
 * toolbar built for an older context is dropped.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ToolSettingFunction implements Transformer {
    public final byte mode;
    public final CanvasHost host;
    /**
     * The context generation this callback was created for, compared against the model on every
     * call.
     */
    public final long generation;
    public final String settingId;

    public ToolSettingFunction(CanvasHost host, long generation, String settingId, byte mode) {
        this.mode = mode;
        this.host = host;
        this.generation = generation;
        this.settingId = settingId;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            byte mode = this.mode;
            String settingId = this.settingId;
            CanvasHost host = this.host;
            if (mode != 0) {
                Float amount = (Float) value;
                // A null value throws here before anything is sent.
                amount.getClass();
                // With no model yet, the call does nothing.
                JSONObject snapshot = host.getModel();
                if (snapshot != null) {
                    JSONObject state = snapshot.getJSONObject("state");
                    // optLong yields 0 when the key is absent, so a callback built with generation
                    // 0 also matches a state that lacks the key.
                    if (state != null && state.optLong("toolbar_context_generation") == this.generation) {
                        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "set_tool_setting"), new Pair("id", settingId), new Pair("value", amount)), false, null, 6);
                    }
                }
            } else {
                String phase = (String) value;
                phase.getClass();
                JSONObject snapshot = host.getModel();
                if (snapshot != null) {
                    JSONObject state = snapshot.getJSONObject("state");
                    if (state != null && state.optLong("toolbar_context_generation") == this.generation) {
                        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "tool_setting_contact"), new Pair("id", settingId), new Pair("phase", phase)), false, null, 6);
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
