package unnamed;

import androidx.compose.ui.Modifier;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.drawBoundsBox with the resolved modifier and overlay and the original flags. */
public final class ObserverProxy implements Callback2 {
    public final JSONObject object;
    public final CanvasState state;
    public final float scaleFactor;
    public final Modifier modifier;
    public final GlassOverlay overlay;
    public final int flags;
    public final int flags1;

    public ObserverProxy(JSONObject object, CanvasState state, float scaleFactor, Modifier modifier, GlassOverlay overlay, int flags, int flags1) {
        this.object = object;
        this.state = state;
        this.scaleFactor = scaleFactor;
        this.modifier = modifier;
        this.overlay = overlay;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CanvasComposeUtils.drawBoundsBox(object, state, scaleFactor, modifier, overlay, (Composer) composer, ResultUtil.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
