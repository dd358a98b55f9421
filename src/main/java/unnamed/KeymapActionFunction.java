/*
 * Composable bodies held as two-argument functions: kind 1 draws a label with the "name" of entry
 * index in a CanvasStateHolder's primary list, and any kind above 1 draws a panel row for one
 * keymap entry JSON, keyed by the index. Each body skips its group when the change bits allow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class KeymapActionFunction implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final int index;

    /**
     * The parameter order (kind, index, target) differs from the field order.
     */
    public KeymapActionFunction(byte kind, int index, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object apply2(Object arg0, Object arg1) {
        try {
            byte kind = this.kind;

            Unit unit = Unit.INSTANCE;

            switch (kind) {
                case 0:
                    // Built only by LazyListItemRenderer (the app's lazy-list item provider copy, which nothing
                    // builds): its body stands in KeymapActionFunctionUncalled.
                    throw new IllegalStateException("KeymapActionFunction kind 0 is built by nothing");
                case 1: {
                    CanvasStateHolder stateHolder = (CanvasStateHolder) this.target;
                    Composer composer = (Composer) arg0;
                    int flags = (Integer) arg1;

                    boolean needsInit = composer.shouldExecute((flags & 3) != 2, flags & 1);

                    if (needsInit) {
                        // primary must hold a List of JSONObject; an index outside it throws
                        // IndexOutOfBoundsException and a missing "name" key throws JSONException,
                        // both rethrown unchanged.
                        JSONObject json = (JSONObject) ((List) stateHolder.primary).get(this.index);

                        String text = json.getString("name");
                        text.getClass();

                        // Only the text and composer vary; the remaining arguments and the
                        // trailing mask are fixed values.
                        ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    JSONObject json = (JSONObject) this.target;
                    Composer composer = (Composer) arg0;
                    int flags = (Integer) arg1;

                    boolean needsInit = composer.shouldExecute((flags & 3) != 2, flags & 1);

                    if (needsInit) {
                        String description = json.getString("trigger");
                        description.getClass();
                        // Example: index 3 yields the title "keymap-difference-3"; the trigger
                        // becomes the row's description and the note its text, with no click
                        // action.
                        String title = "keymap-difference-" + this.index;
                        String text = json.getString("note");
                        text.getClass();

                        PanelRenderer2.row(description, title, text, null, 0L, false, null, composer, 0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping, since the unchecked cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
