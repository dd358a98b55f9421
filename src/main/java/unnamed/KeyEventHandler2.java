/*
 * Maps a key press to a step count and applies it. Events are handled only when the handler is
 * enabled and the event type is 2. The back key calls onBack. Step keys yield ±1, ±15 with shift,
 * or ±45 for the rotate keys. When the ey0.shouldApply call agrees, ey0.applyStep receives a
 * {"type":"step","steps":n} object. The Boolean result says whether the event was handled.
 */
package unnamed;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class KeyEventHandler2 implements Transformer {
    public final boolean enabled;
    public final Action onBack;
    public final String name;
    public final MutableState onFirst;
    public final MutableState onSecond;
    public final MutableState onThird;
    public final MutableState onFourth;
    public final String label;
    public final DoubleRange options;
    public final Transformer onPlay;
    public final Transformer onStep;
    public final Modifier config;
    public final JSONObject payload;
    public final boolean autoPlay;
    public final boolean reverse;
    public final boolean silent;
    public final CanvasHost host;
    public final MutableState state;
    public final MutableState repeatState;

    public KeyEventHandler2(boolean z, Action action, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String str2, DoubleRange doubleRange, Transformer transformer, Transformer transformer2, Modifier modifier, JSONObject jSONObject, boolean z2, boolean z3, boolean z4, CanvasHost canvasHost, MutableState mutableState5, MutableState mutableState6) {
        this.enabled = z;
        this.onBack = action;
        this.name = str;
        this.onFirst = mutableState;
        this.onSecond = mutableState2;
        this.onThird = mutableState3;
        this.onFourth = mutableState4;
        this.label = str2;
        this.options = doubleRange;
        this.onPlay = transformer;
        this.onStep = transformer2;
        this.config = modifier;
        this.payload = jSONObject;
        this.autoPlay = z2;
        this.reverse = z3;
        this.silent = z4;
        this.host = canvasHost;
        this.state = mutableState5;
        this.repeatState = mutableState6;
    }

    @Override
    public final Object transform(Object obj) {
        boolean z;
        KeyEvent keyEvent = ((KeyInput) obj).event;
        // A disabled handler, or any event type other than 2, gets FALSE right away.
        if (!this.enabled || JsonBuilder.eventType(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        // The key code is turned into a key through BuildersKt.toKey and compared with Keys
        // matchers; if several apply, the first matching branch sets i.
        long h = BuildersKt.toKey(keyEvent.getKeyCode());
        int i = 0;
        if (Keys.matches(h, Keys.decreaseKey) || Keys.matches(h, Keys.decreaseAltKey)) {
            // Shift multiplies a plain step by 15, so shift with the decrease key gives -15.
            i = keyEvent.isShiftPressed() ? -15 : -1;
        } else if (Keys.matches(h, Keys.increaseKey) || Keys.matches(h, Keys.increaseAltKey)) {
            i = keyEvent.isShiftPressed() ? 15 : 1;
        } else if (Keys.matches(h, Keys.rotateForwardKey)) {
            i = 45;
        } else if (Keys.matches(h, Keys.rotateBackKey)) {
            i = -45;
        }
        // The back key is tested on its own and returns TRUE whatever i holds, so it takes
        // precedence over any step.
        if (Keys.matches(BuildersKt.toKey(keyEvent.getKeyCode()), Keys.backKey)) {
            this.onBack.invoke();
            return Boolean.TRUE;
        } else if (i == 0) {
            return Boolean.FALSE;
        } else {
            // The step is applied, and TRUE returned, only when this call returns true; otherwise
            // the result is FALSE.
            if (ey0.shouldApply(this.name, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.label, this.options, this.onPlay, this.onStep, this.config, this.payload, this.autoPlay, this.reverse, this.silent, this.host, this.state, this.repeatState, false, 393216)) {
                // Shift with an increase key, for example, sends {"type":"step","steps":15}.
                ey0.applyStep(this.label, this.options, this.onPlay, this.onStep, this.config, this.onFourth, this.payload, this.autoPlay, this.reverse, this.silent, this.host, this.state, this.repeatState, JsonBuilder.objectOf(new Pair[]{new Pair("type", "step"), new Pair("steps", Integer.valueOf(i))}));
                z = true;
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        }
    }
}
