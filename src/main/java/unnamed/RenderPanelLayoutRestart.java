package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of CanvasComposeUtils.renderPanelLayout: composes the panel layout again with the
 * arguments it was shown with (kind 0 from the end of the layout, 1 from the early return while the
 * placement is still being measured).
 */
public final class RenderPanelLayoutRestart implements Function2<Composer, Integer, Unit> {
    public final CanvasHost host;
    public final JSONObject json;
    public final JSONObject panelSpec;
    public final ColumnLayoutState layoutState;
    public final Map map;
    public final CanvasState canvasState;
    public final String panelKey;
    public final Action action;
    public final byte kind;

    public RenderPanelLayoutRestart(CanvasHost host, JSONObject json, JSONObject panelSpec, ColumnLayoutState layoutState, Map map,
            CanvasState canvasState, String panelKey, Action action, byte kind) {
        this.host = host;
        this.json = json;
        this.panelSpec = panelSpec;
        this.layoutState = layoutState;
        this.map = map;
        this.canvasState = canvasState;
        this.panelKey = panelKey;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CanvasComposeUtils.renderPanelLayout(host, json, panelSpec, layoutState, map, canvasState, panelKey, action, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
