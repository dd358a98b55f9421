/*
 * A one-argument function object that runs when the text field reports a new value. It stores the
 * value, tells the host's key event tracker about it along with the current focus flag, then hands
 * it to the callback held in state. The superclass call only records arity 1 and the name and
 * signature of the referenced update function; the work happens in transform.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CoreTextFieldUpdater extends FunctionReferenceImpl implements Transformer {

    public final CanvasHost host;
    public final Object key;
    public final MutableState valueState;
    public final MutableState focusState;
    public final MutableState callbackState;

    public CoreTextFieldUpdater(CanvasHost host, Object obj, MutableState valueState, MutableState focusState,
                                MutableState callbackState) {
        super(1, CanvasComposeUtils.class, "update",
                "CoreTextField$update(Lart/capycanvas/CanvasHost;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/ui/text/input/TextFieldValue;)V",
                0);
        this.host = host;
        this.key = obj;
        this.valueState = valueState;
        this.focusState = focusState;
        this.callbackState = callbackState;
    }

    /** The form renderTextInput builds: the callback comes as the State that rememberUpdatedState gives (a mutable state underneath). */
    public CoreTextFieldUpdater(CanvasHost host, Object obj, MutableState valueState, MutableState focusState,
                                androidx.compose.runtime.State callbackState) {
        // The cast throws ClassCastException at construction if the given State is not a
        // MutableState.
        this(host, obj, valueState, focusState, (MutableState) callbackState);
    }

    @Override
    public final Object transform(Object textFieldValue) {
        TextFieldValue textFieldValue2 = (TextFieldValue) textFieldValue;
        // The value state is written before the tracker and the callback run.
        this.valueState.setValue(textFieldValue2);
        KeyEventTracker tracker = this.host.keyEventTracker;
        // focusState must hold a non-null Boolean, or unboxing fails.
        boolean focused = ((Boolean) this.focusState.getValue()).booleanValue();
        tracker.onValueChanged(this.key, textFieldValue2, focused, null);
        // The callback is read from state on each call, so a callback replaced after construction
        // is the one invoked.
        Transformer onValueChange = (Transformer) this.callbackState.getValue();
        onValueChange.transform(textFieldValue2);
        return Unit.INSTANCE;
    }
}
