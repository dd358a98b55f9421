package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose result of an effect that leaves nothing to undo (Compose's empty onDispose {}):
 * kind 3 when the observer registry was already closed (MultiStepCallback 4), kind 4 when the
 * effect only launched a task in a scope that ends on its own (MultiStepCallback 20).
 */
public final class ControlResult implements DisposableEffectResult {
    public final byte kind;

    public ControlResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
