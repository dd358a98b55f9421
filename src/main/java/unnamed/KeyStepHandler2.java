/*
 * Handles key presses that step a value kept in `stepValue`. Right and up add 0.01, left and down
 * subtract 0.01, page up adds 0.1 and page down subtracts 0.1. Home sets the value to 0 and end
 * sets it to 1. Any other key leaves no value, and the method returns false. For a matched key on
 * an enabled handler, the new value is bounded by StateFactory.clamp with limits 0 and 1. On key
 * down only, it is then handed to the transformer held in `listener`.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

public final class KeyStepHandler2 implements Transformer {

    public final boolean enabled;
    public final MutableState stepValue;
    public final MutableState listener;

    public KeyStepHandler2(boolean enabled, MutableState mutableFloat32State, MutableState mutableFloat32State2) {
        this.enabled = enabled;
        this.stepValue = mutableFloat32State;
        this.listener = mutableFloat32State2;
    }

    @Override
    public final Object transform(Object object) {
        KeyEvent keyEvent = ((KeyInput) object).event;
        long keyId = zd.toKeyId(keyEvent.getKeyCode());
        Float value;
        // Right and up are tested first, so they win if a key id matched several constants.
        if (!KeyConstants.matches(keyId, KeyConstants.KEY_RIGHT) && !KeyConstants.matches(keyId, KeyConstants.KEY_UP)) {
            if (KeyConstants.matches(keyId, KeyConstants.KEY_LEFT) || KeyConstants.matches(keyId, KeyConstants.KEY_DOWN)) {
                // For example, a stored 0.5 with left pressed yields 0.49.
                value = Float.valueOf(((Number) stepValue.getValue()).floatValue() - 0.01f);
            } else if (KeyConstants.matches(keyId, KeyConstants.PAGE_UP)) {
                value = Float.valueOf(((Number) stepValue.getValue()).floatValue() + 0.1f);
            } else if (KeyConstants.matches(keyId, KeyConstants.PAGE_DOWN)) {
                value = Float.valueOf(((Number) stepValue.getValue()).floatValue() - 0.1f);
            } else if (KeyConstants.matches(keyId, KeyConstants.HOME)) {
                value = 0.0f;
            } else if (KeyConstants.matches(keyId, KeyConstants.END)) {
                value = 1.0f;
            } else {
                value = null;
            }
        } else {
            value = Float.valueOf(((Number) stepValue.getValue()).floatValue() + 0.01f);
        }
        // A disabled handler returns false even for a matched key, so the event is left for
        // others.
        if (enabled && value != null) {
            // The step is applied on key down only, but the key is consumed either way
            if (JsonBuilder.keyAction(keyEvent) == 2) {
                Float clampedPosition = Float.valueOf(StateFactory.clamp(value, 0.0f, 1.0f));
                Transformer onStep = (Transformer)listener.getValue();
                onStep.transform(clampedPosition);
            }
            return true;
        }
        return false;
    }
}
