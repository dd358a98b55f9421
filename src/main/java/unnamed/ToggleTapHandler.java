/*
 * A single Function1 with two behaviors chosen by mode, and the three MutableState fields hold
 * different kinds of value in each. With a nonzero mode it takes a Float and sends "down" and then
 * "up" through the callback in selection, around a call to the Function3 in downState. It then
 * calls hoverState's Function2 with false, false and returns true. With mode 0 it takes a
 * TextFieldValue, sets downState to true and hoverState to false when the text changed or a
 * composition is present, and finally stores the value in selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleTapHandler implements Function1 {

    public final byte mode;
    public final MutableState selection;
    public final MutableState downState;
    public final MutableState hoverState;

    public ToggleTapHandler(MutableState selection, MutableState downState, MutableState hoverState, byte mode) {
        this.mode = mode;
        this.selection = selection;
        this.downState = downState;
        this.hoverState = hoverState;
    }

    @Override
    public final Object invoke(Object o) {
        MutableState hoverState = this.hoverState;
        MutableState downState = this.downState;
        byte mode = this.mode;
        MutableState selection = this.selection;
        Object result;
        if (mode != 0) {
            Float pressedValue = (Float) o;
            pressedValue.getClass();
            ((Function1) selection.getValue()).invoke("down");
            Function3 value = (Function3) downState.getValue();
            Boolean falseValue = Boolean.FALSE;
            value.invoke(pressedValue, falseValue, 0.0F);
            ((Function1) selection.getValue()).invoke("up");
            ((Function2) hoverState.getValue()).invoke(falseValue, falseValue);
            result = Boolean.TRUE;
        } else {
            TextFieldValue newValue = (TextFieldValue) o;
            newValue.getClass();
            // A value with identical text and no composition, such as a selection-only move,
            // leaves both flags untouched.
            if (!Objects2.areEqual(newValue.annotatedString.text, ((TextFieldValue) selection.getValue()).annotatedString.text) || newValue.composition != null) {
                downState.setValue(Boolean.TRUE);
                hoverState.setValue(Boolean.FALSE);
            }
            selection.setValue(newValue);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
