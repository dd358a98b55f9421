package unnamed;

import androidx.compose.ui.geometry.Rect;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * The engine's answer to a "context" request of PanelDragController.showContextMenu. An answer for
 * the generation and tile still current becomes the shown menu (hoverItem, which the canvas screen
 * shows as its context menu), anchored at bounds;
 * no menu (a non-object answer) lets the tile be asked again.
 */
public final class ContextCallback implements Function {
    public final int generation;
    public final PanelDragController controller;
    public final Object candidateKey;
    public final String tileKey;
    public final JSONObject request;
    public final Rect bounds;

    public ContextCallback(int generation, PanelDragController controller, Object candidateKey, String tileKey, JSONObject request, Rect bounds) {
        this.generation = generation;
        this.controller = controller;
        this.candidateKey = candidateKey;
        this.tileKey = tileKey;
        this.request = request;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object reply) {
        PanelDragController controller = this.controller;
        // A reset or a later request moved the generation on: this answer is stale.
        if (this.generation != controller.generation || !this.tileKey.equals(controller.contextPanel)) {
            return Unit.INSTANCE;
        }
        if (!(reply instanceof JSONObject)) {
            controller.contextPanel = null;
            controller.contextKey = null;
            return Unit.INSTANCE;
        }
        controller.hoverKey = this.candidateKey;
        controller.lastContextKey = this.tileKey;
        controller.lastResult = this.request;
        // The canvas screen shows the menu open at the bounds that its canvas state holds (CanvasScreen).
        ((CanvasState) controller).contextBounds = new unnamed.Rect(this.bounds.getLeft(), this.bounds.getTop(), this.bounds.getRight(), this.bounds.getBottom());
        ((CanvasState) controller).contextExpandedState.setValue(Boolean.TRUE);
        controller.hoverItem.setValue(reply);
        controller.sendRefresh();
        return Unit.INSTANCE;
    }
}
