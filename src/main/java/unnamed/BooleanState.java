/*
 * Wraps one boolean as a StateHolder; getValue returns it boxed as a Boolean.
 */
package unnamed;

public final class BooleanState implements StateHolder {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override // unnamed.StateHolder
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
