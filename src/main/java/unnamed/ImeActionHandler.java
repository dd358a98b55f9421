/*
 * Turns IME action codes into behaviour. A handler in keyboardActions runs if one is registered
 * for the code. If none is, focus moves or the IME callback runs, as performFocusAction decides.
 * focusManager and keyboardActions must be assigned before the first use that needs them.
 * Otherwise in0.T is called with the field's name and the call throws.
 */
package unnamed;

public final class ImeActionHandler {
    public final onImeActionHolder imeCallback;
    public TextCallbacks keyboardActions;
    public FocusManagerHolder focusManager;

    public ImeActionHandler(onImeActionHolder imeCallback) {
        this.imeCallback = imeCallback;
    }

    /**
     * Code 6 moves focus with direction 1 and code 5 with direction 2, both returning true. Code 7
     * runs the IME callback and returns true when one exists. Every other code, and code 7 without
     * a callback, returns false.
     */
    public final boolean performFocusAction(int i) {
        boolean z = true;
        if (i == 6) {
            FocusManagerHolder c = this.focusManager;
            if (c == null) {
                in0.T("focusManager");
                throw null;
            }
            ((FocusController) c).moveFocus(1, true);
        } else if (i == 5) {
            FocusManagerHolder c = this.focusManager;
            if (c == null) {
                in0.T("focusManager");
                throw null;
            }
            ((FocusController) c).moveFocus(2, true);
        } else {
            if (i == 7) {
                onImeActionHolder a = this.imeCallback;
                if (a != null) {
                    ((ImeActionCallback) a).perform();
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final TextCallbacks getKeyboardActions() {
        TextCallbacks b = this.keyboardActions;
        if (b != null) {
            return b;
        }
        in0.T("keyboardActions");
        throw null;
    }

    /**
     * The return value is true when the action was handled. For example, i = 6 with onNext null
     * falls through to performFocusAction, which moves focus in direction 1 and returns true.
     */
    public final boolean onImeAction(int i) {
        boolean z = true;
        Transformer a;
        if (i == 7) {
            a = getKeyboardActions().onDone;
        } else if (i == 2) {
            a = getKeyboardActions().onGo;
        } else if (i == 6) {
            a = getKeyboardActions().onNext;
        } else if (i == 5) {
            a = getKeyboardActions().onPrevious;
        } else if (i == 3) {
            a = getKeyboardActions().onSearch;
        } else if (i == 4) {
            a = getKeyboardActions().onSend;
        } else {
            // Codes 0 and 1 have no handler slot. They fall back to performFocusAction, which
            // returns false for them. Any code above 7, or any negative code, is rejected.
            if (i != 1 && i != 0) {
                ExceptionThrower.throwIllegalStateMessage("invalid ImeAction");
                return false;
            }
            a = null;
        }
        // Without a registered handler, fall back to the default focus behaviour.
        if (a != null) {
            a.invoke(this);
        } else {
            z = performFocusAction(i);
        }
        return z;
    }
}
