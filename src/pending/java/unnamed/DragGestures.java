package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The panel drag locals and helpers of Locals.kt (DragDropModifiersKt) under the names the files
 * call through DragGestures; dragEnabled is the same local as dragEnabledLocal.
 */
public class DragGestures {
    public static final ProvidableCompositionLocal dragEnabledLocal = DragDropModifiersKt.getDragEnabledLocal();
    public static final ProvidableCompositionLocal dragEnabled = DragDropModifiersKt.getDragEnabledLocal();
    public static final ProvidableCompositionLocal dragThresholdLocal = DragDropModifiersKt.getDragThresholdLocal();

    public static String pointerTypeName(int type) {
        return DragDropModifiersKt.pointerTypeName(type);
    }
}
