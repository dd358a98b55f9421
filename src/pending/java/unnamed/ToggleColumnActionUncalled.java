package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

/**
 * ToggleColumnAction's kinds that no file builds (all but 0, the panel icon's toggle that ComposeContentFunction
 * builds), moved here unchanged in their first-commit text. CanvasStateUtils stands in no file; this file stays out
 * of the build, and ToggleColumnAction throws for those kinds.
 */
public final class ToggleColumnActionUncalled implements Action {
    public final CanvasHost host;
    public final Object json;
    public final Object panel;

    public ToggleColumnActionUncalled(CanvasHost host, Object json, Object panel) {
        this.host = host;
        this.json = json;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        Object panel = this.panel;
        Object json = this.json;
        CanvasHost host = this.host;
                    return CanvasStateUtils.apply(host, (MutableState) json, (MutableState) panel, false);
    }
}
