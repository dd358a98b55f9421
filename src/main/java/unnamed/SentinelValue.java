/*
 * A fixed Resolvable that always reports enabled and not pending, resolves to itself, and keeps
 * BaseValue's string form.
 */
package unnamed;

public final class SentinelValue extends BaseValue implements Resolvable {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final SentinelValue getSource() {
        return this;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
