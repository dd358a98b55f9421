package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Draw blocks of the placed canvas boxes, by kind: 12 (CanvasComposeUtils.drawBoundsBox, the box of a
 * drawer's connection to its bar, sized to the connection's bounds) fills the box with the theme's
 * panel colour, so the drawer and its bar read as one surface; while the drawer's glass overlay is
 * shown, the glass stands there and nothing is drawn.
 */
public final class ComposedLambda implements DrawLambda {
    public final JSONObject bounds;
    public final CanvasState state;
    public final JSONObject object;
    public final ThemeColors colors;
    public final GlassOverlay overlay;
    public final byte kind;

    public ComposedLambda(JSONObject bounds, CanvasState state, JSONObject object, ThemeColors colors, GlassOverlay overlay,
            byte kind) {
        this.bounds = bounds;
        this.state = state;
        this.object = object;
        this.colors = colors;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 12) {
            throw new IllegalStateException("ComposedLambda kind " + this.kind);
        }
        DrawScope drawScope = (DrawScope) scope;
        if (this.overlay == null || !this.overlay.isVisible()) {
            // Origin and size from the scope (bits 2 and 4), filled (16), drawn over (64).
            DrawScopes.drawRect(drawScope, this.colors.panel, 0L, 0L, null, 0, 2 | 4 | 16 | 64);
        }
        return Unit.INSTANCE;
    }
}
