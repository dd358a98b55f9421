/*
 * Holds every argument of CanvasComposeUtils.ConfigPanel and, when invoked with a Composer, calls
 * it once with them, so the panel can be drawn again from the stored values alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;

public final class ConfigUpdater implements BinaryFunction {
    public final JSONObject config;
    public final JSONObject extras;
    public final Modifier modifier;
    public final Transformer spec;
    public final boolean enabled;
    public final JSONObject payload;
    public final long timestamp;
    public final int flags;
    public final byte mode;

    public ConfigUpdater(JSONObject config, JSONObject extras, Modifier modifier, Transformer spec, boolean enabled,
            JSONObject payload, long timestamp, int flags, int mode) {
        this.config = config;
        this.extras = extras;
        this.modifier = modifier;
        this.spec = spec;
        this.enabled = enabled;
        this.payload = payload;
        this.timestamp = timestamp;
        // mode is narrowed to byte.
        this.flags = flags;
        // The narrowing wraps values above 127; for example, 130 becomes -126.
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply2(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The lowest bit of the stored flags is forced on before xf1.K; the incoming Integer only
        // has to be non-null.
        int changedFlags = xf1.K(flags | 1);
        CanvasComposeUtils.ConfigPanel(config, extras, modifier, spec, this.enabled, payload, timestamp, composer, changedFlags, mode);
        return rb2.a;
    }
}
