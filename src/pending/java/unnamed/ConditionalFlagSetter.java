/*
 * A one-argument lambda that sets a FlagTarget's flag. The flag is true only when mergeDescendants
 * is false and condition returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalFlagSetter extends Lambda implements Transformer {
    public final boolean mergeDescendants;
    public final Function0 condition;

    public ConditionalFlagSetter(boolean z, Function0 hf) {
        super(1);
        this.mergeDescendants = z;
        this.condition = hf;
    }

    @Override
    public final Object invoke(Object p0) {
        ((FlagTarget) p0).setFlag(!this.mergeDescendants && (Boolean) this.condition.invoke());
        return rb2.a;
    }
}
