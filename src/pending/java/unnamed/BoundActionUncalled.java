package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * BoundAction's kinds that nothing builds, in their first-commit text: 1 (the selection menu, built only by
 * ComposeUtilsKtUncalled.showSelectionMenu) and the default (a panel from two JSON objects through
 * PanelRenderer2.renderPanel, a composable no file defines). BoundAction throws for them; its kind 0 (the
 * proof profile section's restart) is built.
 */
/**
 * Two-argument composable invocation bound to a host, two captured values,
 * a flag and the changed-flags mask.
 *
 * Kind 0: profile section
 * Kind 1: selection menu
 * Other kinds: panel rendering from two JSON objects
 */
final class BoundActionUncalled implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int mask;

    BoundActionUncalled(CanvasHost host, Object first, boolean flag, Object second, int mask, byte kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.mask = mask;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer context = (Composer) p1;
        Unit result = Unit.INSTANCE;
        // The lowest bit is always set before the update; a mask of 6 is passed as 7.
        int changedMask = ChangedFlags.update(this.mask | 1);
        Object f1 = first;
        Object s1 = second;
        switch (kind) {
            case 1: {
                // The second captured value comes before the first in this call.
                ComposeUtilsKt.showSelectionMenu(host, (String) s1, (Modifier) f1, this.flag, context, changedMask);
                break;
            }
            default: {
                PanelRenderer2.renderPanel(host, (JSONObject) f1, (JSONObject) s1, this.flag, context, changedMask);
                break;
            }
        }
        // Every kind returns Unit.
        return result;
    }
}
