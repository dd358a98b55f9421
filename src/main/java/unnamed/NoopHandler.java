package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of an effect that has nothing to undo when it leaves the composition (ActionHandler2
 * case 2: the popup's position provider stays set).
 */
public final class NoopHandler implements DisposableEffectResult {
    public final byte kind;

    public NoopHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
