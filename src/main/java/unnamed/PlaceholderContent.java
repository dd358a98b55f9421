package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

import kotlin.Unit;

/** The placeholder of the presets browser's preset name field (kind 10): the browser's "preset_name" text. */
public final class PlaceholderContent implements BinaryFunction {
    public final JSONObject spec;
    public final byte kind;

    public PlaceholderContent(JSONObject spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.drawLabel(spec.optString("preset_name"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
