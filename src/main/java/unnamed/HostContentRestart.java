package unnamed;

import art.capycanvas.CanvasHost;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.drawHostContent with the arguments it was first given. */
public final class HostContentRestart implements Callback2 {
    public final CanvasHost host;
    public final CanvasState state;
    public final JSONObject placement;
    public final JSONObject dims;
    public final byte kind;

    public HostContentRestart(CanvasHost host, CanvasState state, JSONObject placement, JSONObject dims, byte kind) {
        this.host = host;
        this.state = state;
        this.placement = placement;
        this.dims = dims;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CanvasComposeUtils.drawHostContent(ResultUtil.updateChangedFlags(1), state, (Composer) composer, host, placement, dims);
        return Unit.INSTANCE;
    }
}
