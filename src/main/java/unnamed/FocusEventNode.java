package unnamed;

import androidx.compose.ui.focus.FocusState;

/**
 * A modifier node that hears the focus state of its focus targets. The focus invalidation pass
 * calls onFocusEvent with the state after each change.
 */
public interface FocusEventNode {
    void onFocusEvent(FocusState focusState);
}
