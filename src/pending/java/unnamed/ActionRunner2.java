/*
 * Two-argument callback that casts the first argument to a Composer. It checks that the second
 * argument is a non-null Integer but otherwise ignores it. It then runs AnimationMath.applyAction
 * with the stored time, modifier, target, flags and kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ActionRunner2 implements BinaryFunction {

    public final long time;
    public final Modifier source;
    public final ShapeFactory target;
    public final short flags;
    public final byte kind;

    public ActionRunner2(long time, Modifier source, ShapeFactory target, int flags, int kind) {
        this.time = time;
        this.source = source;
        this.target = target;
        // The constructor narrows ints: flags to short and kind to byte, so higher bits are lost.
        this.flags = (short)flags;
        this.kind = (byte)kind;
    }

    @Override
    public Object apply(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit is forced on before conversion, so flags 4 becomes 5.
        int unsignedInt = xf1.toUnsignedInt(flags | 1);
        AnimationMath.applyAction(time, source, target, composer, unsignedInt, this.kind);
        return rb2.a;
    }
}
