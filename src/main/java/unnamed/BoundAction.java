package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument composable invocation bound to a host, two captured values,
 * a flag and the changed-flags mask.
 *
 * Kind 0: profile section (the restart of SwitcherComposables.showProofSection)
 * Kind 1: selection menu
 * Other kinds: panel rendering from two JSON objects
 */
public final class BoundAction implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int mask;

    public BoundAction(CanvasHost host, Object first, boolean flag, Object second, int mask, byte kind) {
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
            case 0: {
                // The captured values must be a Modifier and a Callback1; other types fail
                // with ClassCastException. The proof profile section is built as
                // SwitcherComposables.showProofSection (the same composable, group 916123860).
                SwitcherComposables.showProofSection(host, (Modifier) f1, this.flag, (Callback1) s1, context, changedMask);
                break;
            }
            default: {
                // Built by nothing (1 only by ComposeUtilsKtUncalled.showSelectionMenu): these bodies stand in BoundActionUncalled.
                throw new IllegalStateException("BoundAction kind " + kind + " is built by nothing");
            }
        }
        // Every kind returns Unit.
        return result;
    }
}
