package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals under the holder name the composables read them by: localView is the host
 * view (LocalView), which the canvas screen asks for its position on screen.
 */
public final class Locals {
    public static final ProvidableCompositionLocal localView = AndroidLocals.LOCAL_VIEW;
}
