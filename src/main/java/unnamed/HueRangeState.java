/*
 * Exposes a range built once from the starting hue, which is truncated to a multiple of 30. The
 * range runs from 100 below (never under 0) to 130 above; for example, hue 47 gives 0 to 160.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class HueRangeState implements State {
    public final MutableState stateHolder;
    public int hue;

    public HueRangeState(int i) {
        int i2 = i / 30 * 30;
        this.stateHolder = new MutableFlag(StateFactory.createRange(Math.max(i2 - 100, 0), i2 + 130), LayoutKind.Spaced);
        this.hue = i;
    }

    @Override
    public final Object getValue() {
        return (IntRange2) this.stateHolder.getValue();
    }
}
