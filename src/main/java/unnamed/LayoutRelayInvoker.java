/*
 * Adapts a composable call to a two-argument function. apply takes the Composer and an integer,
 * which it unboxes but doesn't use. It then renders PaperSection with the host, the payload, the
 * target cast to ScopeData and the enabled flag, all captured at construction. The kind byte
 * chooses the body, and only kind 0 renders anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class LayoutRelayInvoker implements BinaryFunction {

    public final JSONObject payload;
    public final CanvasHost host;
    public final Object target;
    public final boolean enabled;
    public final int flags;
    public final byte kind;

    public LayoutRelayInvoker(CanvasHost host, JSONObject payload, Object target, boolean enabled, int flags, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.target = target;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // Bit 1 is ORed into the stored flags before they pass through
                // ResultKt.updateChangedFlags, so stored flags of 6 go in as 7.
                var changedFlag = ResultKt.updateChangedFlags(this.flags | 1);
                NewDrawingScreensKt.PaperSection(this.host, this.payload, (ScopeData) this.target, this.enabled, composer, changedFlag);
            }
            default -> {
                // Built by nothing: this body stands in LayoutRelayInvokerUncalled.
                throw new IllegalStateException("LayoutRelayInvoker kind " + kind + " is built by nothing");
            }
        }
        // The Unit return gives Kotlin callers of the function a value once rendering is done.
        return Unit.INSTANCE;
    }
}
