package unnamed;

import art.capycanvas.CanvasHost;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.observeHost with the arguments it was first given. */
public final class RestartBlock implements Callback2 {
    public final byte kind;
    public final int flags;
    public final CanvasHost host;
    public final ColorState canvasRect;
    public final boolean enabled;

    public RestartBlock(byte kind, int flags, CanvasHost host, ColorState canvasRect, boolean enabled) {
        this.kind = kind;
        this.flags = flags;
        this.host = host;
        this.canvasRect = canvasRect;
        this.enabled = enabled;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CanvasComposeUtils.observeHost(host, canvasRect, enabled, (Composer) composer, ResultUtil.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
