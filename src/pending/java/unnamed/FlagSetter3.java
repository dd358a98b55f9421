/*
 * Copies the boolean argument into the enabled field of the attached target, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetter3 implements Transformer {
    public ToggleTarget target;

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean booleanValue = (Boolean) o;
        // Reading the field once makes the null check and the write use the same target.
        ToggleTarget target = this.target;
        // Does nothing while no target is attached.
        if (target != null) {
            target.enabled = booleanValue;
        }
        return Unit.INSTANCE;
    }
}
