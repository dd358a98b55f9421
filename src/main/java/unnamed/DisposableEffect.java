package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect block hands back: the work done when the effect leaves the composition.
 * Implementers write it under one of the names run or apply; dispose runs it.
 */
public interface DisposableEffect extends DisposableEffectResult, Runnable {
    @Override
    default void dispose() {
        run();
    }

    @Override
    default void run() {
        apply();
    }

    default void apply() {
        dispose();
    }
}
