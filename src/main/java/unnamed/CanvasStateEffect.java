package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * Disposable effects on the canvas state, by kind: 16 registers a drawer's column (its tool index)
 * in the canvas state's tiles under the drawer's key while the drawer's panel layout is composed
 * (CanvasComposeUtils.renderPanelLayout), so that each drawer_measure request names the columns with
 * a drawer (DrawerMeasureLoader); leaving takes it out again.
 */
public final class CanvasStateEffect implements Transformer {
    public final byte kind;
    public final CanvasState canvasState;
    public final String key;
    public final Integer column;

    public CanvasStateEffect(CanvasState canvasState, String key, Integer column, byte kind) {
        this.kind = kind;
        this.canvasState = canvasState;
        this.key = key;
        this.column = column;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 16) {
            throw new IllegalStateException("CanvasStateEffect kind " + this.kind);
        }
        ((DisposableEffectScope) scope).getClass();
        if (this.column != null) {
            this.canvasState.tiles.put(this.key, this.column);
        }
        return new DisposeHandle() {
            @Override
            public void dispose() {
                CanvasStateEffect.this.canvasState.tiles.remove(CanvasStateEffect.this.key);
            }
        };
    }
}
