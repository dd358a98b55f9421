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

    /** Whether the drawer tabs register their bounds for dragging panels (ColumnDrawerLambda): the drag-enabled local. */
    public static final ProvidableCompositionLocal trackingEnabled = DragDropModifiersKt.dragEnabledLocal;

    /**
     * A drawer header part as a drag item (ColumnDrawerLambda: the header row and grip as the group
     * {"kind":"group"}, each tab as its panel): the drag modifier of Locals.kt (applyDragItem), which the
     * tab panel header (TabPanelContent) builds in the same places with the same masks. A null snapEdges
     * and the other parameters take applyDragItem's defaults (snap edges the item, threshold 1020).
     */
    public static androidx.compose.ui.Modifier contextMenuTarget(androidx.compose.ui.Modifier modifier, ColorState state, org.json.JSONObject item,
            org.json.JSONObject snapEdges, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        try {
            return DragDropModifiersKt.applyDragItem(modifier, state, item, snapEdges, false, 1020, composer, 0, snapEdges == null ? 8 | 16 | 32 : 16 | 32);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static androidx.compose.ui.Modifier applyInputPointer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        return DragDropModifiersKt.applyInputPointer(modifier, composer, changed);
    }

    /** Compose's animateContentSize with its default spec (the control panel's cells, ControlPanelContent). */
    public static androidx.compose.ui.Modifier animateContentSize(androidx.compose.ui.Modifier modifier, Object spec,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return Composables.animateContentSize(modifier);
    }
}
