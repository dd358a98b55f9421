/*
 * Action that, when drawn, pushes its seven MutableState references and the isHdr flag into
 * BaseEntry.updateStates and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FillBarContent implements Action {
    /**
     * mode selects one of three branches: 0, 1, or any other value.
     */
    public final byte mode;
    public final boolean isHdr;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;

    /**
     * The constructor takes isHdr first and mode last, unlike the field order; draw forwards the
     * seven states positionally, so their order must be kept.
     */
    public FillBarContent(boolean isHdr, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh, byte mode) {
        this.mode = mode;
        this.isHdr = isHdr;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object draw() {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the identical call: the seven states in field order, then isHdr, then
        // false.
        byte b = this.mode;
        if (b != 0) {
            boolean isHdr = this.isHdr;
            MutableState seventh = this.seventh;
            if (b != 1) {
                BaseEntry.updateStates(first, second, third, fourth, fifth, sixth, seventh, isHdr, false);
            } else {
                BaseEntry.updateStates(first, second, third, fourth, fifth, sixth, seventh, isHdr, false);
            }
        } else {
            MutableState seventh = this.seventh;
            BaseEntry.updateStates(first, second, third, fourth, fifth, sixth, seventh, this.isHdr, false);
        }
        return unit;
    }
}
