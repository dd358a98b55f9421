/*
 * Composable content callback that draws a label row followed by a 16-size "chevron-down" icon.
 * The label is the element of items at the stored index. It is drawn with the settingsSecondary
 * colour from the ThemeColors that the composer supplies for PanelComposables.localMetrics.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ChevronIcon implements ContentFunction {
    public final int index;
    public final List items;

    public ChevronIcon(int index, List items) {
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object obj, Object obj2) {
        ModifierApplier modifierApplier = (ModifierApplier) o;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        modifierApplier.getClass();
        // When the caller leaves the change bits under mask 6 unset, they are derived here: 4 if
        // the applier changed since the last composition, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifierApplier) ? 4 : 2;
        }
        // Masking with 19 and comparing to 18 yields false when the parameter is marked unchanged.
        // The composer may then skip the body and jump to the group's end.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
            return rb2.a;
        }
        // An empty string is drawn when getOrNull returns null. A non-null element is cast to
        // String, so items must hold strings.
        Object label = ListUtils.getOrNull(this.index, this.items);
        ComposeWidgets.drawLabel((String) (label == null ? "" : label), modifierApplier.apply(Modifier.Companion, 1.0f, false), ((ThemeColors) composer.consume(PanelComposables.localMetrics)).settingsSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
        CanvasDialogs.drawIcon("chevron-down", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
        return rb2.a;
    }
}
