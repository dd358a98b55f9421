package unnamed;

/**
 * What a composition local holds once provided: kind 0 a function computing the value from the other
 * locals, kind 1 a snapshot state holding it (a dynamic local), kind 3 the value itself (a static
 * local). ReusableState.reconcile keeps a slot while a new provided value still fits it.
 */
public final class LocalValueSlot {
    public final Object value;
    public final byte kind;

    public LocalValueSlot(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    /** A local's default before anything provides it: kind 2, the factory computing it when first read. */
    public LocalValueSlot(Action defaultFactory) {
        this(defaultFactory, (byte) 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalValueSlot)) return false;
        LocalValueSlot that = (LocalValueSlot) other;
        return this.kind == that.kind && java.util.Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.value) * 31 + this.kind;
    }

    @Override
    public final String toString() {
        return "LocalValueSlot(kind=" + this.kind + ", value=" + this.value + ')';
    }
}
