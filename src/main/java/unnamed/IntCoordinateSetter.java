/*
 * Writes one half of a PackedSize into an int state: a nonzero axis takes the high 32 bits and
 * axis 0 takes the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class IntCoordinateSetter implements Transformer {
    public IntCoordinateSetter(MutableIntState setter, byte axis) {
        this.axis = axis;
        this.setter = setter;
    }

    public final byte axis;
    public final MutableIntState setter;

    @Override
    public final Object transform(Object obj) {
        long j = ((PackedSize) obj).value;
        if (this.axis != 0) {
            // For PackedSize.pack(640, 480), axis 1 stores 640 and axis 0 stores 480; either way
            // Unit is returned.
            this.setter.setIntValue((int) (j >> 32));
            return Unit.INSTANCE;
        }
        this.setter.setIntValue((int) (j & 4294967295L));
        return Unit.INSTANCE;
    }
}
