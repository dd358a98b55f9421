/*
 * Turns slider key presses into value changes. On key-down, the two decrease keys, the two
 * increase keys, page down and page up become a step count of -1, +1, -10 or +10, which
 * computeSliderValue resolves from a native "step" request. Home and end jump straight to a bound
 * instead. Every new value goes through clampSliderValue with the pending, value and range states,
 * and the returned Boolean tells the caller whether the key was consumed.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

public final class KeyStepHandler implements Transformer {
    public final int $mode;
    public final JSONObject $params;
    public final SnapshotMutableState $pendingState$delegate;
    public final SnapshotMutableState $rangeState$delegate;
    public final CanvasHost $renderer;
    public final SnapshotMutableState $valueState$delegate;

    public KeyStepHandler(int mode, JSONObject params, CanvasHost renderer, SnapshotMutableState valueState, SnapshotMutableState pendingState, SnapshotMutableState rangeState) {
        this.$mode = mode;
        this.$params = params;
        this.$renderer = renderer;
        this.$valueState$delegate = valueState;
        this.$pendingState$delegate = pendingState;
        this.$rangeState$delegate = rangeState;
    }

    @Override
    public final Object transform(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).event;
        boolean handled = false;
        // 2 is the key-down event type
        if (UiUtils.keyEventType(keyEvent) == 2) {
            long key = ConvertUtils.keyOf(keyEvent.getKeyCode());
            int steps;
            // Page up, for example, gives steps 10 and the request {"type":"step","steps":10}.
            if (!KeyCodes.matches(key, KeyCodes.decreaseKey) && !KeyCodes.matches(key, KeyCodes.decreaseAltKey)) {
                if (!KeyCodes.matches(key, KeyCodes.increaseKey) && !KeyCodes.matches(key, KeyCodes.increaseAltKey)) {
                    if (KeyCodes.matches(key, KeyCodes.pageDownKey)) {
                        steps = -10;
                    } else if (KeyCodes.matches(key, KeyCodes.pageUpKey)) {
                        steps = 10;
                    } else {
                        steps = 0;
                    }
                } else {
                    steps = 1;
                }
            } else {
                steps = -1;
            }
            if (steps != 0) {
                JSONObject request = UiUtils.jsonObjectOf(new Pair[]{new Pair("type", "step"), new Pair("steps", Integer.valueOf(steps))});
                JSONObject jSONObject = this.$params;
                jSONObject.getClass();
                ComposeHelpers.clampSliderValue(this.$pendingState$delegate, this.$valueState$delegate, this.$rangeState$delegate, this.$mode, ComposeHelpers.computeSliderValue(this.$renderer, this.$valueState$delegate, this.$mode, request, jSONObject));
                handled = true;
            } else if (KeyCodes.matches(ConvertUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.homeKey)) {
                // Mode 0 jumps to the params' "min"; other modes jump to element 0 of the value
                // list.
                float fP = this.$mode == 0 ? UiUtils.getFloat("min", this.$params) : ((Number) ((List) this.$valueState$delegate.getValue()).get(0)).floatValue();
                ComposeHelpers.clampSliderValue(this.$pendingState$delegate, this.$valueState$delegate, this.$rangeState$delegate, this.$mode, fP);
                handled = true;
            } else if (KeyCodes.matches(ConvertUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.endKey)) {
                // Mode 0 jumps to element 1 of the value list; other modes jump to the params'
                // "max".
                float fMax = this.$mode == 0 ? ((Number) ((List) this.$valueState$delegate.getValue()).get(1)).floatValue() : UiUtils.getFloat("max", this.$params);
                ComposeHelpers.clampSliderValue(this.$pendingState$delegate, this.$valueState$delegate, this.$rangeState$delegate, this.$mode, fMax);
                handled = true;
            }
        }
        // False for key-up events and for unmatched keys, so those keys pass on to other handlers.
        return Boolean.valueOf(handled);
    }
}
