package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Composables of the colour editor that the app calls under this holder: note, a hint text
 * (such as the engine's hex_note) in the muted text colour.
 */
public final class EmptyLists {
    private EmptyLists() {
    }

    /** The note's text in the muted text colour. A defaulted modifier (defaults bit 2) is the plain Modifier. */
    public static final void note(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1027412118);
        Modifier modifierArg = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        ComposeWidgets.drawLabel(text, modifierArg, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                note(text, modifier, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
