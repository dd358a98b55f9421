package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * JsonIconRenderer's kind 4 (a menu row measured for the row height, with checks), which only the
 * waiting MenuPlacementFunction builds, moved here as it stood (first-commit lines, their calls
 * mended) inside added wrapper lines. It calls KindTransformer, KindAction and ModifierBlocks,
 * which no file defines. JsonIconRenderer throws for it.
 */
final class JsonIconRendererUncalled {
    JSONObject $config, $project;

    public Object apply2(int kind, Object first, Object second) {
            switch (kind) {
                case 4: {
                    Composer composer5 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A slot still holding EMPTY means first composition, so the value is
                        // created once and reused afterwards. The two reads use consecutive slots,
                        // so their order must not change.
                        Object remembered = composer5.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new KindTransformer((byte) 14);
                            composer5.updateRememberedValue(remembered);
                        }
                        Modifier icon = ModifierBlocks.apply(Modifier.Companion, (Transformer) remembered);
                        // Throws JSONException when "checks" is missing.
                        boolean checks = this.$project.getBoolean("checks");
                        Object rememberedAction = composer5.rememberedValue();
                        if (rememberedAction == empty) {
                            rememberedAction = new KindAction((byte) 21);
                            composer5.updateRememberedValue(rememberedAction);
                        }
                        Action onChecked = (Action) rememberedAction;
                        JsonIconRenderer1.render(this.$config, icon, checks, false, null, false, 1, 0, onChecked, composer5, 102236160, 184);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
    }
}
