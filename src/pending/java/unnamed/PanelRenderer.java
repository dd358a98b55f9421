/*
 * Adapts a panel render call to the two-argument function shape. It stores host, JSON, mode and
 * scale, and apply2 passes them with the composer to PanelViews.render, then returns
 * EmptyResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class PanelRenderer implements BinaryFunction {
    public final CanvasHost host;
    public final JSONObject json;
    public final int mode;
    public final float scale;

    public PanelRenderer(CanvasHost host, JSONObject json, int mode, float scale) {
        this.host = host;
        this.json = json;
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags always come from updateChangedFlags(1). changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PanelViews.render(this.host, this.json, this.mode, this.scale, composer, flags);
        return EmptyResult.INSTANCE;
    }
}
