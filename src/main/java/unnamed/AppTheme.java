package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * PanelComposables under the name the action rows read it by: its dimensions, its colours local
 * (localColors, the panel's ThemeColors) and its checkbox.
 */
public abstract class AppTheme extends PanelComposables {
    public static final NullableStateCreator localColors = localMetrics;

    /** The panel checkbox (renderCheckbox); a plain one-argument function is taken as the change handler. */
    public static void checkbox(boolean checked, String label, Modifier modifier, boolean enabled, Function1 onCheckedChange,
            Composer composer, int changed, int changed2) {
        Transformer handler = onCheckedChange instanceof Transformer ? (Transformer) onCheckedChange : new Transformer() {
            @Override
            public Object invoke(Object value) {
                return onCheckedChange.invoke(value);
            }
        };
        renderCheckbox(checked, label, modifier, enabled, handler, composer, changed, changed2);
    }
}
