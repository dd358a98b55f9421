/*
 * A Function2 that calls UnconfinedContext.itemsList again with the CanvasHost, items, callbacks,
 * item id and mode it captured, and with flags recomputed from the saved ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemsListContent implements Function2 {
    public final CanvasHost canvasHost;
    public final JSONArray items;
    public final Function0 onBack;
    public final String itemId;
    public final Transformer onChange;
    public final Function0 onDone;
    public final int flags;
    public final byte mode;

    public ItemsListContent(
            CanvasHost canvasHost,
            JSONArray items,
            Function0 onBack,
            String itemId,
            Transformer onChange,
            Function0 onDone,
            int flags,
            int mode) {
        this.canvasHost = canvasHost;
        this.items = items;
        this.onBack = onBack;
        this.itemId = itemId;
        this.onChange = onChange;
        this.onDone = onDone;
        this.flags = flags;
        // mode arrives as an int and is narrowed to a byte, keeping only its low eight bits, so
        // 257 becomes 1.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;

        // Bit 0 is set on the saved flags before they go through ResultUtil.updateChangedFlags, so
        // the call always sees that bit on.
        int i2 = ResultUtil.updateChangedFlags(this.flags | 1);

        // The composer and the computed flags go between the callbacks and mode, in the order
        // itemsList takes them.
        UnconfinedContext.itemsList(
                this.canvasHost,
                this.items,
                this.onBack,
                this.itemId,
                this.onChange,
                this.onDone,
                composer2,
                i2,
                this.mode);

        return Unit.INSTANCE;
    }
}
