/*
 * Wraps one int axis value with value-based equality, hashing and a labelled string form.
 */
package unnamed;

public final class IndirectMotionAxis {

    public final int value;

    public IndirectMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their wrapped ints match, in line with hashCode.
        return other instanceof IndirectMotionAxis && this.value == ((IndirectMotionAxis) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils2.describeInt(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
