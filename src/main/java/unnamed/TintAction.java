package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.drawTintedShape with the arguments it was first given. */
public final class TintAction implements Callback2 {
    public final org.json.JSONObject slot;
    public final float rad;
    public final long tint;
    public final boolean pct;
    public final int flags;

    public TintAction(org.json.JSONObject slot, float rad, long tint, boolean pct, int flags) {
        this.slot = slot;
        this.rad = rad;
        this.tint = tint;
        this.pct = pct;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CanvasComposeUtils.drawTintedShape(slot, rad, tint, pct, (Composer) composer, ResultUtil.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
