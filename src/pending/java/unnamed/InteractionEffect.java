/*
 * Focus-change callback for the item at one index. On focus gain it records the index in two
 * shared int states. On focus loss it releases the selection and resets six interaction states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

public final class InteractionEffect implements Function {
    public final int index;
    public final ParcelableIntState onSelect;
    public final ParcelableIntState onDismiss;
    public final MutableState expanded;
    public final MutableState focused;
    public final MutableState hovered;
    public final MutableState pressed;
    public final MutableState dragged;
    public final MutableState enabled;

    public InteractionEffect(int index, ParcelableIntState onSelect, ParcelableIntState onDismiss, MutableState expanded, MutableState focused, MutableState hovered, MutableState pressed, MutableState dragged, MutableState enabled) {
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
        this.dragged = dragged;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        // getClass serves only as a null check on the focus state.
        focusState.getClass();
        boolean hasFocus = focusState.getHasFocus();
        int index = this.index;
        ParcelableIntState onSelect = this.onSelect;
        if (hasFocus) {
            // Both states take this index on focus gain, e.g. focusing item 2 sets both to 2.
            onSelect.setIntValue(index);
            this.onDismiss.setIntValue(index);
        } else {
            // Cleared only if it still holds this index. If focus moves from item 2 to item 3 and
            // item 3's gain runs first, item 2's loss leaves 3 in place. onDismiss keeps its value
            // when focus is lost.
            if (onSelect.getIntValue() == index) {
                onSelect.setIntValue(-1);
            }
            InteractionStates.reset(this.expanded, this.focused, this.hovered, this.pressed, this.dragged, this.enabled);
        }
        return Unit.INSTANCE;
    }
}
