package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import org.json.JSONObject;

/**
 * The panel drag locals and modifiers of Locals.kt (DragDropModifiersKt) under the names the files
 * call through DragGestures; dragEnabled is the same local as dragEnabledLocal. The files pass the
 * modifier first and a defaults mask that leaves it out (bit 0 is the state's argument), so the mask
 * is shifted by one for Locals.kt, whose modifier is its first argument; an argument the files don't
 * pass keeps its default. The drag controller the files hold is the ColorState that Locals.kt takes.
 */
public class DragGestures {
    public static final ProvidableCompositionLocal dragEnabledLocal = DragDropModifiersKt.getDragEnabledLocal();
    public static final ProvidableCompositionLocal dragEnabled = DragDropModifiersKt.getDragEnabledLocal();
    public static final ProvidableCompositionLocal dragThresholdLocal = DragDropModifiersKt.getDragThresholdLocal();

    public static String pointerTypeName(int type) {
        return DragDropModifiersKt.pointerTypeName(type);
    }

    /** applyDragGesture(modifier, state, enabled = false, flag = true) */
    public static Modifier dragModifier(Modifier modifier, PanelDragController state, boolean enabled, boolean flag, Composer composer, int changed, int defaults) {
        return DragDropModifiersKt.applyDragGesture(modifier, (ColorState) state, enabled, flag, composer, changed, defaults << 1);
    }

    public static Modifier dragSource(Modifier modifier, PanelDragController state, boolean enabled, boolean flag, Composer composer, int changed, int defaults) {
        return dragModifier(modifier, state, enabled, flag, composer, changed, defaults);
    }

    public static Modifier draggable(Modifier modifier, PanelDragController state, boolean enabled, boolean flag, Composer composer, int changed, int defaults) {
        return dragModifier(modifier, state, enabled, flag, composer, changed, defaults);
    }

    /** applyDragItem(modifier, state, json, snapEdges = json, enabled = false, threshold = 1020) */
    public static Modifier dragModifierForItem(Modifier modifier, PanelDragController state, JSONObject json, JSONObject snapEdges, Composer composer, int changed, int defaults) {
        try {
            return DragDropModifiersKt.applyDragItem(modifier, (ColorState) state, json, snapEdges, false, 1020, composer, changed, (defaults << 1) | 0x30);
        } catch (org.json.JSONException e) {
            // Locals.kt declares it for Java; it passes on unchanged, as it does from Kotlin callers.
            throw DragGestures.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** applyDragConfig(modifier, state, json): threshold 1000, no payload, the JSON as snap edges. */
    public static Modifier dragModifierWithDefaults(Modifier modifier, PanelDragController state, JSONObject json, Composer composer, int changed) {
        return DragDropModifiersKt.applyDragConfig(modifier, (ColorState) state, json, composer, changed);
    }

    /** applyPointerHandler(modifier, state) */
    public static Modifier pointerInputModifier(Modifier modifier, PanelDragController state, Composer composer) {
        return DragDropModifiersKt.applyPointerHandler(modifier, (ColorState) state, composer, 0);
    }

    public static Modifier dragTarget(Modifier modifier, PanelDragController state, Composer composer) {
        return pointerInputModifier(modifier, state, composer);
    }

    /** The panel contact's tracking after its press: awaitDrag on the controller (the ColorState); a tap's final change, else null. */
    public static Object trackContact(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, PanelDragController controller,
            androidx.compose.ui.input.pointer.PointerInputChange down, kotlin.coroutines.Continuation continuation) {
        return DragDropModifiersKt.awaitDrag(scope, (ColorState) controller, down, continuation);
    }
}
