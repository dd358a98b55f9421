package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ComposeHelpers2.LayerToolsSection with the arguments it was last called with (its restart scope's
 * update lambda: kind 2 after an early return for a missing image size, kind 3 after the section; both restart it alike).
 */
public final class LayerToolsLambda implements Function2 {
    public final CanvasHost host;
    public final CanvasBindings bindings;
    public final JSONObject workArea;
    public final JSONObject workspace;
    public final byte kind;

    public LayerToolsLambda(CanvasHost host, CanvasBindings bindings, JSONObject workArea, JSONObject workspace, byte kind) {
        this.host = host;
        this.bindings = bindings;
        this.workArea = workArea;
        this.workspace = workspace;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        ComposeHelpers2.LayerToolsSection(ResultUtil.updateChangedFlags(1), bindings, (Composer) composer, host, workArea, workspace);
        return Unit.INSTANCE;
    }
}
