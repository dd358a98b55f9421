package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The escape key of a dialog (ActionDispatcher8 kind 5) under the holder name its key handler calls:
 * DialogScreens.handleEscapeKey with the dialog's updated states, as its back press does
 * (ActionTask4 kind 4).
 */
public final class StateResetter {
    private StateResetter() {
    }

    public static void f(MutableState searchState, MutableState subpageState, MutableState backState, MutableState dismissState) {
        try {
            DialogScreens.handleEscapeKey(searchState, subpageState, backState, dismissState);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
