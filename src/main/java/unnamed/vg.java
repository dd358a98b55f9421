package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two blocks of the new-drawing number field (NewDrawingUi.numberField); the last constructor
 * argument picks the kind.
 * Kind 3 is its DisposableEffect on the focus requester: while the field is shown, the dialog's
 * controller holds, under the field's focus requester, an Escape handler in the first commit's
 * kind-26 holder (Mutex), as CanvasStateLambda kind 10 (waiting) builds it from the same two
 * states: the dialog's key handler (ActionDispatcher8 kind 7) asks its area, the field's commit
 * read through its updated state (an edit the field still has is evaluated; false when it fails);
 * when the field leaves, the entry is taken out again.
 * Kind 4 is the text field's onValueChange: the new value is shown, and a changed text marks the
 * field edited and no longer invalid, so that the next commit evaluates it.
 */
public final class vg implements Function1 {
    public final Object first;
    public final FocusRequester focusRequester;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final MutableState focused;
    public final int kind;

    public vg(Object first, FocusRequester focusRequester, Object third, Object fourth, Object fifth, MutableState focused, int kind) {
        this.first = first;
        this.focusRequester = focusRequester;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 3) {
            final ScopeData controller = (ScopeData) this.first;
            final FocusRequester key = this.focusRequester;
            final Mutex commitPending = new Mutex(new BooleanStateAction((MutableState) this.fourth, (byte) 26),
                    new BooleanStateAction((MutableState) this.third, (byte) 25), 26);
            final LinkedHashMap handlers = controller.handlers;
            handlers.put(key, commitPending);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    if (handlers.get(key) == commitPending) {
                        handlers.remove(key);
                    }
                }
            };
        }
        MutableState textValue = (MutableState) this.third;
        MutableState edited = (MutableState) this.fourth;
        MutableState invalid = (MutableState) this.fifth;
        ai2 next = (ai2) argument;
        ai2 previous = (ai2) textValue.getValue();
        textValue.setValue(next);
        if (previous == null || !previous.a.f.equals(next.a.f)) {
            edited.setValue(Boolean.TRUE);
            invalid.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
