package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals under the holder name the composables read them by: localView is the host
 * view (LocalView), which the canvas screen asks for its position on screen, and the density.
 */
public final class Locals {
    public static final ProvidableCompositionLocal localView = AndroidLocals.LOCAL_VIEW;

    /** Compose's LocalDensity, which a dialog reads to convert its sizes. */
    public static final ProvidableCompositionLocal density = MainDispatcher.LOCAL_DENSITY;

    /** Compose's LocalFocusManager, which a dialog page hands to its panel. */
    public static final ProvidableCompositionLocal navigation = MainDispatcher.localPageLayout;

    /** The drag locals and pointer modifier of Locals.kt (DragDropModifiersKt), as the navigator overview reads them. */
    public static final ProvidableCompositionLocal tileDragLocal = DragDropModifiersKt.tileDragLocal;
    public static final ProvidableCompositionLocal dragEnabledLocal = DragDropModifiersKt.dragEnabledLocal;
    public static final ProvidableCompositionLocal dragThresholdLocal = DragDropModifiersKt.getDragThresholdLocal();

    public static androidx.compose.ui.Modifier applyInputPointer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        return DragDropModifiersKt.applyInputPointer(modifier, composer, changed);
    }
}
