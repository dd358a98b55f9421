package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon inside one of the host's buttons, chosen by kind: 4 swap the colours (the colour menu's
 * swap item's leading icon, AnimationMath.overlayStyle). Drawn in the theme's content colour. The colour menu's item labels (PanelContent2
 * mode 0) are the first commit's ActionMenuHandler kinds 2 to 4.
 */
public final class HostIconContent implements Function2<Object, Object, Object> {
    public final CanvasHost host;
    public final int kind;

    public HostIconContent(CanvasHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public final String iconName() {
        switch (kind) {
            case 4:
                return "color-swap";
            default:
                return "menu";
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwitcherComposables.showIconText(iconName(), null, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
