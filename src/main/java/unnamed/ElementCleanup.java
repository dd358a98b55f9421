package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The effect of a drawer tab that is tracked for dragging (ColumnDrawerLambda, kind 3, keyed on the canvas
 * state and the tab's tracking id): while the tab is shown PanelBoundsUpdater keeps its bounds in the
 * canvas state's panelBounds and visibleBounds under that id; when it leaves, both entries are removed.
 */
public final class ElementCleanup implements Transformer {
    public final CanvasState state;
    public final String trackingId;
    public final byte kind;

    public ElementCleanup(CanvasState state, String trackingId, byte kind) {
        this.state = state;
        this.trackingId = trackingId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        CanvasState state = this.state;
        String trackingId = this.trackingId;
        DisposableEffectResult result = () -> {
            state.panelBounds.remove(trackingId);
            state.visibleBounds.remove(trackingId);
        };
        return result;
    }
}
