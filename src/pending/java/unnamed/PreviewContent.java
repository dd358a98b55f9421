/*
 * Turns a composable callback's (composer, changed) arguments into a preview draw. It passes the
 * stored host, controller, tile and config to one of two builders, chosen by mode, and returns the
 * Unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Draws a tile preview, with mode choosing the builder.
 */
public final class PreviewContent implements Action {
    /**
     * Final and read on every invoke, so an instance keeps drawing with the same builder for its
     * whole life.
     */
    public final int mode;
    public final CanvasHost host;
    public final PanelDragController controller;
    public final JSONObject tile;
    public final JSONObject config;

    /**
     * Stores the references as given, with no null checks.
     */
    public PreviewContent(CanvasHost host, PanelDragController controller, JSONObject tile, JSONObject config, int flags,
            int mode) {
        this.mode = mode;
        this.host = host;
        this.controller = controller;
        this.tile = tile;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // Every branch returns this same Unit instance.
        Unit unit = UnitValue.INSTANCE;
        switch (mode) {
            // Modes 0 and 1 use buildPreview. Mode 2 and any other value use buildPreviewLayout.
            case 0:
                {
                    // Throws ClassCastException if composerArg is not a Composer.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast on the line above throws for a null or non-Integer changedArg, but
                    // its value is not passed on. The builder gets ChangedFlags.update(1) instead,
                    // whatever the caller sent.
                    int changed = ChangedFlags.update(1);
                    Content.buildPreview(host, controller, tile, this.config, composer, changed);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ChangedFlags.update(1);
                    Content.buildPreview(host, controller, tile, this.config, composer, changed);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ChangedFlags.update(1);
                    ComposeContent.buildPreviewLayout(host, controller, tile, this.config, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ChangedFlags.update(1);
                    ComposeContent.buildPreviewLayout(host, controller, tile, this.config, composer, changed);
                    return unit;
                }
        }
    }
}
