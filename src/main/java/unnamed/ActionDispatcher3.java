package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputConnection;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Single Function1 callback whose behaviour depends on kind. Target and argument are cast per branch, so
 * a mismatched pair fails with ClassCastException only when g runs.
 */
public final class ActionDispatcher3 implements Transformer {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionDispatcher3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object invoke;
        byte b = this.kind;
        boolean z = false;
        int i = 0;
        // Kind 0 runs on completion and ignores the Throwable. Under the lock, every live
        // wrapper's connection is closed and set to null. Entries whose referent was collected are
        // skipped.
        if (b != 5 && b != 8 && b != 12 && b != 16) {
            // Built by nothing: their bodies stand in ActionDispatcher3Uncalled.
            throw new IllegalStateException("ActionDispatcher3 kind " + b + " is built by nothing");
        } else if (b == 5) {
            // Kinds 5 and 12 use p0 as an index into the list, so an out-of-range value throws
            // IndexOutOfBoundsException.
            int intValue = ((Number) p0).intValue();
            invoke = ((ComposeSlot) this.target).d(intValue, ((ArrayList) this.argument).get(intValue));
        } else if (b == 8) {
            Throwable th5 = (Throwable) p0;
            ((Choreographer) this.target).removeFrameCallback((FrameCallbackAdapter) this.argument);
            invoke = rb2.a;
        } else if (b == 12) {
            // Built only by SwitchLambdaUncalled: its body stands in ActionDispatcher3Uncalled.
            throw new IllegalStateException("ActionDispatcher3 kind " + b + " is built by nothing");
        } else if (b == 16) {
            KeyEvent keyEvent = ((KeyInput) p0).event;
            // Kind 16 consumes the primary key only while the list is non-empty.
            if (!((ArrayList) this.target).isEmpty() && JJsonBuilder.keyAction(keyEvent) == 2 && KeyCodes.keyEquals(Builders.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_PRIMARY)) {
                ((MutableState) this.argument).setValue(Boolean.TRUE);
                z = true;
            }
            invoke = Boolean.valueOf(z);
        } else {
            // Not reached (the first branch throws for these kinds); it tells the compiler so.
            throw new IllegalStateException("ActionDispatcher3 kind " + b + " is built by nothing");
        }
        return invoke;
    }
}
