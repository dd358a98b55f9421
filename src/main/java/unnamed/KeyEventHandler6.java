/*
 * Turns a key event into a JSON "key" message for the canvas host. It returns true when it takes
 * the event and false to let other handling run. Seven keys are recognised. Unknown keys, keys
 * that host.keyShortcuts handles, and presses held with Ctrl, Meta or Alt are all declined. A
 * press stores its key code and base payload in pressedState, so the matching release reuses that
 * same base even if the fallback payload has changed since. The release, or any Escape event,
 * clears that pair, and Escape also clears escapeState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class KeyEventHandler6 implements Transformer {
    public final CanvasHost host;
    public final MutableState pressedState;
    public final MutableState fallbackState;
    public final JSONObject payload;
    public final MutableState escapeState;

    public KeyEventHandler6(CanvasHost host, MutableState pressed, MutableState fallback, JSONObject payload, MutableState escape) {
        this.host = host;
        this.pressedState = pressed;
        this.fallbackState = fallback;
        this.payload = payload;
        this.escapeState = escape;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            KeyEvent event = ((jo0) o).a;
            // Every comparison below uses io0.a against this value, which zd.h derives from the
            // raw Android key code.
            long key = zd.h(event.getKeyCode());
            String keyName;
            if (io0.a(key, io0.g)) {
                keyName = "ArrowLeft";
            }
            else if (io0.a(key, io0.h)) {
                keyName = "ArrowRight";
            }
            else if (io0.a(key, io0.e)) {
                keyName = "ArrowUp";
            }
            else if (io0.a(key, io0.f)) {
                keyName = "ArrowDown";
            }
            else if (io0.a(key, io0.u)) {
                keyName = "Delete";
            }
            else if (io0.a(key, io0.t)) {
                keyName = "Backspace";
            }
            else {
                // A key outside the six matched above and Escape leaves keyName null, and the
                // event is declined below.
                keyName = io0.a(key, io0.v) ? "Escape" : null;
            }

            boolean pressed;
            // Only a type value of 2 counts as a press; every other value goes down the release
            // path.
            if (JsonBuilder.keyEventType(event) == 2) {
                pressed = true;
            }
            else {
                pressed = false;
            }

            // This returns false before any state is touched, so shortcuts registered with the
            // host win over this handler.
            if (keyName == null || this.host.keyShortcuts.handles(event)) {
                return false;
            }

            // Only presses are declined when a modifier is held, so a release with Ctrl still goes
            // through and can clear a stored press.
            if (pressed && (event.isCtrlPressed() || event.isMetaPressed() || event.isAltPressed())) {
                return false;
            }

            MutableState pressedState = this.pressedState;
            Pair current = (Pair) pressedState.getValue();
            JSONObject base = null;
            // The stored pair only counts when its key code matches this event. For example, if
            // ArrowLeft is held and ArrowUp then arrives, the base comes from fallbackState
            // instead.
            if (current != null) {
                if (!io0.a(((io0) current.getFirst()).a, zd.h(event.getKeyCode()))) {
                    current = null;
                }
                if (current != null) {
                    base = (JSONObject) current.getSecond();
                }
            }
            if (base == null) {
                base = ClickableComposables.currentPayload(this.fallbackState);
            }

            // Every press, repeats included, overwrites the stored pair with the base chosen
            // above.
            if (pressed) {
                long code = zd.h(event.getKeyCode());
                pressedState.setValue(new Pair(new io0(code), base));
            }

            boolean command = event.isCtrlPressed() || event.isMetaPressed();
            boolean shift = event.isShiftPressed();
            boolean alt = event.isAltPressed();
            // Copying base through toString keeps the fields added here out of the stored or
            // fallback object. "command" is true for either Ctrl or Meta.
            JSONObject message = new JSONObject(base.toString()).put("kind", "key").put("key_event", keyName).put("pressed", pressed).put("repeat", event.getRepeatCount() > 0).put("modifiers", JsonBuilder.build(new Pair[]{new Pair("command", command), new Pair("shift", shift), new Pair("alt", alt)}));
            ClickableComposables.dispatchInput(this.host, this.payload, message);
            // A release of the stored key clears the pair and skips the Escape check. Otherwise an
            // Escape press or an unmatched Escape release still clears it.
            release: {
                if (!pressed) {
                    Pair last = (Pair) pressedState.getValue();
                    io0 lastKey = last == null ? null : (io0) last.getFirst();
                    long code = zd.h(event.getKeyCode());
                    if (lastKey != null && io0.a(lastKey.a, code)) {
                        pressedState.setValue(null);
                        break release;
                    }
                }

                if (io0.a(zd.h(event.getKeyCode()), io0.v)) {
                    pressedState.setValue(null);
                }
            }

            // This runs for both press and release of Escape, whatever the block above did.
            if (io0.a(zd.h(event.getKeyCode()), io0.v)) {
                this.escapeState.setValue(null);
            }

            return true;
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged; the generic cast lets checked exceptions pass
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
