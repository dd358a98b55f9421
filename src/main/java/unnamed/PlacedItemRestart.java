package unnamed;

import androidx.compose.runtime.MutableState;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.drawPlacedItem with the arguments it was first given (kind 0: before the item had a value, 1: after). */
public final class PlacedItemRestart implements Callback2 {
    public final MutableState state;
    public final CanvasState canvasState;
    public final boolean absolute;
    public final boolean elevated;
    public final int zIndex;
    public final GlassOverlay overlay;
    public final JSONObject item;
    public final int flags;
    public final byte kind;

    public PlacedItemRestart(MutableState state, CanvasState canvasState, boolean absolute, boolean elevated, int zIndex, GlassOverlay overlay, JSONObject item, int flags, byte kind) {
        this.state = state;
        this.canvasState = canvasState;
        this.absolute = absolute;
        this.elevated = elevated;
        this.zIndex = zIndex;
        this.overlay = overlay;
        this.item = item;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CanvasComposeUtils.drawPlacedItem(state, canvasState, absolute, elevated, zIndex, overlay, item, (Composer) composer, ResultUtil.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
