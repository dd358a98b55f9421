/*
 * Reads the holder's current value and returns it in a form chosen by mode. Mode 0 treats the
 * value as a Number and returns it as a float. Any other mode treats it as an Offset.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;


public final class StateValueProvider implements Action {
    public final int mode;
    public final StateHolder stateSource;

    public StateValueProvider(StateHolder stateHolder, int mode) {
        this.mode = mode;
        this.stateSource = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                StateHolder stateHolder = this.stateSource;
                // The value must be a Number here, or the cast throws ClassCastException. The
                // float is boxed into a Float because invoke returns Object.
                return ((Number) stateHolder.getValue()).floatValue();
            case 1:
                {
                    Offset state = (Offset) this.stateSource.getValue();
                    long packed = state.packedValue;
                    // The Offset is returned as read, not copied.
                    return state;
                }
            default:
                {
                    TwoWayConverter converter = OffsetConverters.DEFAULT;
                    Offset state2 = (Offset) this.stateSource.getValue();
                    long packed2 = state2.packedValue;
                    return state2;
                }
        }
    }
}
