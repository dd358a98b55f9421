package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class LayoutRelayInvokerUncalled implements BinaryFunction {

    public final JSONObject payload;
    public final CanvasHost host;
    public final Object target;
    public final boolean enabled;
    public final int flags;
    public final byte kind;

    LayoutRelayInvokerUncalled(CanvasHost host, JSONObject payload, Object target, boolean enabled, int flags, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.target = target;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // kind 0 casts target to ScopeData and every other kind casts it to JSONObject. A
        // mismatched target throws ClassCastException.
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // Bit 0 forces the callee to recompose.
                var changedFlag = ResultKt.updateChangedFlags(this.flags | 1);
                NewDrawingScreensKt.PaperSection(this.host, this.payload, (ScopeData) this.target, this.enabled, composer, changedFlag);
            }
            default -> {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                var changedFlag = ResultKt.updateChangedFlags(this.flags | 1);
                ShortcutActions.ShortcutRow(this.host, this.payload, (JSONObject) this.target, this.enabled, composer, changedFlag);
            }
        }
        return Unit.INSTANCE;
    }
}/**
 * LayoutRelayInvoker in its first-commit text (its flags kept whole, as there), kept out of the build for its default kind (a
 * shortcut row through ShortcutActions.ShortcutRow, a composable no file defines): nothing builds that
 * kind (NewDrawingUi builds 0). LayoutRelayInvoker throws for it.
 */

