/*
 * Adapts a composable call to a two-argument function: the kind byte picks the body, and every
 * kind other than 0 and 1 draws a bubble button from the held content slot and checked flag. Any
 * throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CheckboxFunction implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final boolean checked;

    public CheckboxFunction(byte kind, Object target, boolean checked) {
        this.kind = kind;
        this.target = target;
        this.checked = checked;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        try {
            byte currentKind = this.kind;
            Unit unit = Unit.INSTANCE;
            boolean checkedCopy = this.checked;
            Object innerTarget = this.target;

            switch (currentKind) {
                case 0:
                case 1:
                    // Built by nothing: their bodies stand in CheckboxFunctionUncalled.
                    throw new IllegalStateException("CheckboxFunction kind built by nothing");
                default:
                    ContentSlot cs = (ContentSlot) innerTarget;
                    Composer comp3 = (Composer) composer;
                    ((Integer) flags).getClass();
                    BubbleUiKt.drawBubbleButton(xf1.K(49), cs, comp3, checkedCopy);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions propagate as they are, without
     * being wrapped in a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
