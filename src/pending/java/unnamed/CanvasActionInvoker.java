/*
 * Adapts the source edit dialog to a two-argument function. apply casts the first argument to a
 * Composer and unboxes the second without using it. It then calls showSourceEditDialog with the
 * host, the payload and the adjusted flags. The kind byte chooses the body.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasActionInvoker implements BinaryFunction {

    public final JSONObject payload;
    public final CanvasHost host;
    public final byte flags;
    public final byte kind;

    public CanvasActionInvoker(CanvasHost host, JSONObject payload, int flags, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        // The flags are narrowed to a byte, so only the low eight bits are kept; for example,
        // 0x105 is stored as 5.
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Bit 1 is ORed in before ResultKt.updateChangedFlags, so stored flags of 4 are passed as
        // 5.
        int flagsChanged = this.flags | 1;

        switch (this.kind) {
            // Built by nothing: these restarts stand in CanvasActionInvokerUncalled.
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> throw new IllegalStateException("CanvasActionInvoker kind " + this.kind + " is built by nothing");
            // Kind 12, any kind above it and any negative kind all make this same dialog call.
            case 12 -> ComposeUtilsKt.showSourceEditDialog(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            default -> ComposeUtilsKt.showSourceEditDialog(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
        }

        return Unit.INSTANCE;
    }
}
