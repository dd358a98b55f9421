/*
 * Decides whether a key event is consumed. The host's key handler sees the event first. Only when
 * it declines and yf.e0 returns 2 are two key groups checked. One key resets the states: focus and
 * popup off, selection cleared, and the text rebuilt from keyConfig's "text". The other keys pass
 * every state to NewDrawingUi.submit. The Boolean result is true only when one of those two
 * branches ran.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.view.KeyEvent;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler4 implements Transformer {
    public final CanvasHost host;
    public final JSONObject keyConfig;
    public final FocusManager stateHelper;
    public final MutableState focusState;
    public final MutableState popupState;
    public final MutableState selectionState;
    public final MutableState textState;
    public final double scale;
    public final Function1 nextHandler;
    public final JSONObject textConfig;
    public final MutableState cursorState;

    public KeyEventHandler4(
            double scale,
            CanvasHost host,
            FocusManager stateHelper,
            Function1 nextHandler,
            MutableState focusState,
            MutableState popupState,
            MutableState selectionState,
            MutableState textState,
            MutableState cursorState,
            JSONObject keyConfig,
            JSONObject textConfig) {
        this.host = host;
        this.keyConfig = keyConfig;
        this.stateHelper = stateHelper;
        this.focusState = focusState;
        this.popupState = popupState;
        this.selectionState = selectionState;
        this.textState = textState;
        this.scale = scale;
        this.nextHandler = nextHandler;
        this.textConfig = textConfig;
        this.cursorState = cursorState;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            // The event is cast and its a field read as the native KeyEvent; an event of another
            // type throws here.
            KeyEvent nativeEvent = ((ev0) event).a;

            // The host's handler gets the event first; the branches below run only when it returns
            // false.
            boolean isConsumedByHandler = this.host.keyHandler.onKeyEvent(nativeEvent);
            boolean contextualConsumption = false;

            // Events for which yf.e0 gives anything other than 2 skip both key checks and return
            // false.
            if (!isConsumedByHandler && yf.e0(nativeEvent) == 2) {
                long keyCodeLong = of.l(nativeEvent.getKeyCode());

                if (cv0.a(keyCodeLong, cv0.v)) {
                    // Reset branch: the same FALSE object goes to both flags, and the selection is
                    // cleared before the text is replaced.
                    MutableState fState = this.focusState;
                    Boolean bVal = Boolean.FALSE;
                    fState.setValue(bVal);
                    this.popupState.setValue(bVal);
                    this.selectionState.setValue(null);

                    // getString throws JSONException if keyConfig lacks "text"; the catch below
                    // rethrows it unchanged, so no focus is cleared then.
                    String baseText = this.keyConfig.getString("text");
                    this.textState.setValue(new ai2(0L, 6, baseText));

                    // Focus is dropped only after every state has been reset, and the event then
                    // counts as consumed.
                    this.stateHelper.clearFocus(false);
                    contextualConsumption = true;

                } else if (cv0.a(keyCodeLong, cv0.s) || cv0.a(keyCodeLong, cv0.H)) {
                    MutableState tState = this.textState;
                    MutableState fState = this.focusState;
                    MutableState pState = this.popupState;
                    MutableState cState = this.cursorState;
                    MutableState sState = this.selectionState;

                    // submit receives all five states, both configs, the host, scale and
                    // nextHandler; its boolean decides only whether focus is cleared.
                    boolean handlerTriggered = NewDrawingUi.submit(
                            this.keyConfig,
                            this.scale,
                            this.nextHandler,
                            tState,
                            fState,
                            this.textConfig,
                            this.host,
                            pState,
                            cState,
                            sState
                    );

                    if (handlerTriggered) {
                        this.stateHelper.clearFocus(false);
                    }
                    // The event counts as consumed whether submit returned true or false.
                    contextualConsumption = true;
                }
            }

            return contextualConsumption;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves as it was thrown; sneakyThrow always
            // throws, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, of any
        // class, propagates as is.
        throw (T) thrown;
    }
}
