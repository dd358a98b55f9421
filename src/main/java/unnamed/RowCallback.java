package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A switcher row's callbacks. Kind 0 is its DisposableEffect: when the row leaves, its recorded bounds
 * go. Kind 1 is its graphics layer: a row swiped open slides left by the width of its delete button
 * (72dp), which shows at its end.
 */
public final class RowCallback implements Callback1 {
    public final SharedState state;
    public final String id;
    public final int kind;

    public RowCallback(SharedState state, String id, int kind) {
        this.state = state;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 0) {
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    state.rowBounds.remove(id);
                    state.deleteBounds.remove(id);
                    state.pinBounds.remove(id);
                    state.gripBounds.remove(id);
                }
            };
        }
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        layer.setTranslationX(id.equals(state.swipedRow.getValue()) ? -72.0F * layer.getDensity() : 0.0F);
        return Unit.INSTANCE;
    }
}
