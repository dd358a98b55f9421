/*
 * Captures the arguments of one Actions.editOverlay call so the call can be replayed later. The
 * constructor stores them unchanged, and each invoke casts its first argument to a Composer and
 * repeats the call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: it calls Actions.editOverlay (the HDR intensity arc) again with the captured arguments and the composer it
 * receives.
 */
public final class PenTiltSettingsLambda implements BinaryFunction {
    public final JSONObject settings;
    public final JSONObject defaults;
    public final Modifier modifier;
    public final Function onChange;
    public final boolean isEnabled;
    public final JSONObject extras;
    public final long timeoutMillis;
    /**
     * These flags are not passed on as stored; see invoke for how each one reaches the replayed
     * call.
     */
    public final int changedBits;
    public final int defaultBits;

    public PenTiltSettingsLambda(JSONObject settings, JSONObject defaults, Modifier modifier, Function onChange, boolean isEnabled, JSONObject extras, long timeoutMillis, int changedBits, int defaultBits) {
        this.settings = settings;
        this.defaults = defaults;
        this.modifier = modifier;
        this.onChange = onChange;
        this.isEnabled = isEnabled;
        this.extras = extras;
        this.timeoutMillis = timeoutMillis;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // unnamed.Invocable2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        JSONObject jSONObject = this.settings;
        JSONObject jSONObject2 = this.defaults;
        Modifier modifier = this.modifier;
        Function function = this.onChange;
        boolean z = this.isEnabled;
        JSONObject jSONObject3 = this.extras;
        long j = this.timeoutMillis;
        // The second invoke argument is ignored. The lowest bit of changedBits is set before the
        // value goes through ResultUtils.I, while defaultBits passes unchanged. onChange is cast
        // to Transformer, so it must be one.
        Actions.editOverlay(jSONObject, jSONObject2, modifier, (Transformer) function, z, jSONObject3, j, composer, ResultUtils.I(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
