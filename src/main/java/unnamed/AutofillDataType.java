/*
 * Wraps an autofill type number as a value object, narrowing it to a byte so that equality,
 * hashing and the text form all work on that one byte.
 */
package unnamed;

public final class AutofillDataType {

    public final byte typeId;
    public AutofillDataType(int typeId) {
        // The int is cut to its low 8 bits, so 1 and 257 both store 1 and then compare equal.
        this.typeId = (byte) typeId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof AutofillDataType) {
            byte b = this.typeId;
            int id = ((AutofillDataType) obj).typeId;
            z = true;
            if (b != id) { z = false; }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    @Override
    public final String toString() {
        return Helpers.concatIntStrings(this.typeId, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
