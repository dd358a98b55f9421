/*
 * A reset action over a ResettableState. Mode 0 does nothing and returns the holder itself; any
 * other mode restores the holder to its defaults and returns rb2.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Arrays;

public final class StateResetAction extends ByteValueBase implements Action<Object> {
    public final byte mode;
    public final ResettableState holder;

    public StateResetAction(ResettableState holder, byte mode) {
        super(0);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object reset() {
        byte mode = this.mode;
        ResettableState holder = this.holder;
        Object result = holder;
        if (mode != 0) {
            // The active flag is cleared both in the MutableState and through setActive, and all
            // four ResetSet flags are set to false.
            MutableState activeFlag = holder.activeFlag;
            Boolean bool = Boolean.FALSE;
            activeFlag.setValue(bool);
            holder.setActive(false);
            ResetSet resetSet = holder.flags;
            ((MutableState) resetSet.firstFlag).setValue(bool);
            ((MutableState) resetSet.secondFlag).setValue(bool);
            ((MutableState) resetSet.thirdFlag).setValue(bool);
            ((MutableState) resetSet.fourthFlag).setValue(bool);
            holder.color = ColorValue.DEFAULT;
            holder.scaleX = 1.0f;
            holder.scaleY = 1.0f;
            vc2 velocityTracker = holder.tracker;
            // The tracker may be absent. When it is present, its sample array is filled with null
            // and its e field is set to 0.
            if (velocityTracker != null) {
                Sample[] sampleArr = velocityTracker.d;
                Arrays.fill(sampleArr, 0, sampleArr.length, null);
                velocityTracker.e = 0;
            }
            holder.sizing = ItemSizing2.DEFAULT;
            holder.timestamp = 0L;
            result = rb2.a;
        }
        return result;
    }
}
