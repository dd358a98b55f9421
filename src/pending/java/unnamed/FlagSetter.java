/*
 * Transformer that calls g1 with the stored flag on the incoming ge0. It records the resulting
 * Boolean in the shared ObjectRef and returns it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class FlagSetter implements Transformer {
    public final byte flag;
    public final Ref.ObjectRef target;

    public FlagSetter(Ref.ObjectRef animatableRef, int i) {
        this.target = animatableRef;
        // Casting to byte wraps any int outside the range -128 to 127.
        this.flag = (byte) i;
    }

    @Override
    public final Object transform(Object obj) {
        Boolean valueOf = Boolean.valueOf(((ge0) obj).g1(this.flag));
        this.target.element = valueOf;
        return valueOf;
    }
}
