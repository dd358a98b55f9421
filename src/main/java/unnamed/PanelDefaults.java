/*
 * Composable that draws a corner swatch box, sized from cornerScale and 25 and painted with the
 * selectionHandleColor of the current SelectionColors.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PanelDefaults {

    public static final float cornerScale;

    static {
        // 50 divided by 2.4142137, which is about 20.71.
        cornerScale = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void cornerSwatch(Modifier modifier, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(694251107);
        int changed;
        if (defaults != 0) {
            changed = flags | 6;
        } else {
            // Marks the modifier as changed (2 << 1 = 4) or unchanged (2 << 0 = 2).
            changed = flags | (2 << (composer.changed(modifier) ? 1 : 0));
        }
        // With flags 0 and an unchanged modifier, changed is 2 and (2 & 3) equals 2, so the
        // composer may skip; a changed modifier gives 4 and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (defaults != 0) {
                modifier = Modifier.Companion;
            }
            Modifier sized = SizeModifiers.size(modifier, cornerScale, 25.0F);
            long color = ((SelectionColors) composer.consume(ConstantsHolder.DEFAULT)).selectionHandleColor;
            CanvasComposeKt.emptyBox(composer, EmptyValueArray.drawBehind(sized, new SwatchContent(color, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so recomposition reruns this function with the same
            // modifier and defaults.
            scope.updateScope(new DispatchAction(modifier, defaults, (byte) 0));
        }
    }
}
