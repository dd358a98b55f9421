package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The open (kind 7) and dismiss (kind 8) callbacks of a dropdown's expanded flag, as the colour format
 * row remembers them: the same settings of a boolean state as BooleanStateAction kinds 7 (true) and
 * 8 (false), which this hands on to.
 */
public final class ToggleCallback implements Action {
    public final BooleanStateAction action;

    public ToggleCallback(MutableState expanded, byte kind) {
        this.action = new BooleanStateAction(expanded, kind);
    }

    @Override
    public final Object execute() {
        return action.run();
    }
}
