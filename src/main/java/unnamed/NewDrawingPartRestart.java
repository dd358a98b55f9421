package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of NewDrawingUi's smaller composables with the arguments of its first call, in its
 * parameter order: kind 9 labeledGroup, 18 sectionLabel, 30 panelSection, 31 browserPanel
 * (paperDrawer and toolbarText restart as the first commit's SettingsSectionLambda 1 and 2, previewImage
 * as its CanvasJsonDrawer).
 */
public final class NewDrawingPartRestart implements Function2 {
    public final int kind;
    public final int changed;
    public final Object[] args;

    public NewDrawingPartRestart(int kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.update(this.changed | 1);
        Composer c = (Composer) composer;
        Object[] a = this.args;
        switch (this.kind) {
            case 9:
                NewDrawingUi.labeledGroup((String) a[0], (Modifier) a[1], (ComposableLambda) a[2], c, flags);
                break;
            case 18:
                NewDrawingUi.sectionLabel((String) a[0], (ComposableLambda) a[1], c, flags);
                break;
            case 30:
                NewDrawingUi.panelSection((String) a[0], (ComposableLambda) a[1], (ComposableLambda) a[2], (ComposableLambda) a[3], c, flags);
                break;
            default:
                NewDrawingUi.browserPanel((String) a[0], (String) a[1], (String) a[2], (String) a[3], (Modifier) a[4], (Boolean) a[5],
                        (Function0) a[6], (ComposableLambda) a[7], c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
