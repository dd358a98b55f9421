package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The drawers' composition locals: the z-index a drawer is drawn at (CanvasComposeUtils.syncDrawers provides it to the drawer's content), 0 outside a drawer. */
public final class DrawerLocals {
    public static final ProvidableCompositionLocal LocalZIndex = CompositionLocalKt.staticCompositionLocalOf(() -> 0);

    private DrawerLocals() {
    }
}
