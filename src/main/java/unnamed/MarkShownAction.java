/*
 * Performs a one-shot action that drops focus without forcing it and then sets a boolean state to
 * true.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MarkShownAction implements Action {
    public final int kind;
    public final FocusManager holder;
    public final MutableState state;

    public MarkShownAction(FocusManager holder, MutableState state, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object perform() {
        int kind = this.kind;
        Unit unit = uo2.a;
        MutableState state = this.state;
        FocusManager holder = this.holder;

        // Every kind clears focus first with force false and then stores true; only the returned
        // value differs.
        switch (kind) {
            case 0:
                holder.clearFocus(false);
                state.setValue(Boolean.TRUE);
                return unit;
            // Returns the Boolean true it stored instead of Unit.
            case 1: {
                holder.clearFocus(false);
                Boolean bool = Boolean.TRUE;
                state.setValue(bool);
                return bool;
            }
            default:
                holder.clearFocus(false);
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
