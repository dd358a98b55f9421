package unnamed;

import art.capycanvas.CanvasHost;
import java.util.Map;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes CanvasComposeUtils.syncDrawers with the same four arguments. */
public final class RestartLambda implements Callback2 {
    public final CanvasHost canvas;
    public final JSONObject layout;
    public final Map columns;
    public final ColorState theme;
    public final byte kind;

    public RestartLambda(CanvasHost canvas, JSONObject layout, Map columns, ColorState theme, byte kind) {
        this.canvas = canvas;
        this.layout = layout;
        this.columns = columns;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        ((Integer) changed).getClass();
        try {
            CanvasComposeUtils.syncDrawers(canvas, layout, columns, theme, (Composer) composer, ResultUtil.updateChangedFlags(1));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
