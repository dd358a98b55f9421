package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The panel layout's composition locals: the level of the drawer a panel is laid out in (CanvasComposeUtils.renderPanelLayout provides it), 0 outside a drawer. */
public final class LayoutLocals {
    public static final ProvidableCompositionLocal localLevel = CompositionLocalKt.staticCompositionLocalOf(() -> 0);

    private LayoutLocals() {
    }
}
