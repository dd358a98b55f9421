/*
 * Presents a fixed array of enum constants as a read-only list that also serves as Kotlin's
 * EnumEntries. Membership and index lookups never scan the array. Instead they use the candidate's
 * ordinal as an array index and accept it only when that slot holds the very same constant.
 */
package unnamed;

import java.io.Serializable;

public final class EnumIndexedSet extends AbstractReadOnlyList implements kotlin.enums.EnumEntries, Serializable {
    public final Enum[] values;

    public EnumIndexedSet(Enum[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum objects and null give false. With three values, a constant whose ordinal is 5
        // reads no slot and is rejected. A constant of another enum type with an in-range ordinal
        // is also rejected, because the identity check fails.
        boolean isEnum = obj instanceof Enum;
        boolean found = false;
        if (isEnum) {
            Enum enumToCheck = (Enum) obj;
            int ordinal = enumToCheck.ordinal();
            Enum[] enumArr = this.values;
            if (ordinal >= 0) {
                int length = enumArr.length;
                Enum enumValue = ordinal < length ? enumArr[ordinal] : null;
                if (enumValue == enumToCheck) {
                    found = true;
                }
            }
        }
        return found;
    }

    @Override
    public final Object get(int i) {
        Enum enumValue;
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        // An index outside 0 to length-1 is reported with a message built from the index and size,
        // for example "index: 3, size: 3".
        if (i < 0 || i >= length) {
            ExceptionThrower.throwIndexOutOfBounds(CanvasHelpers2.concat("index: ", i, ", size: ", length));
            return null;
        }
        enumValue = enumArr[i];
        return enumValue;
    }

    @Override
    public final int indexOf(Object obj) {
        boolean isEnum = obj instanceof Enum;
        if (isEnum) {
            Enum enumToCheck = (Enum) obj;
            int ordinal = enumToCheck.ordinal();
            Enum[] enumArr = this.values;
            int length = enumArr.length;
            Enum enumValue = null;
            if (ordinal < 0) {
                ordinal = -1;
            } else if (ordinal < length) {
                enumValue = enumArr[ordinal];
            }
            // A match returns the ordinal itself as the list index. An out-of-range ordinal or a
            // different instance in that slot gives -1.
            if (enumValue != enumToCheck) {
                ordinal = -1;
            }
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Uses the same ordinal check as indexOf, so both methods return the same result for any
        // argument.
        boolean isEnum = obj instanceof Enum;
        if (isEnum) {
            Enum enumToCheck = (Enum) obj;
            int ordinal = enumToCheck.ordinal();
            Enum[] enumArr = this.values;
            int length = enumArr.length;
            Enum enumValue = null;
            if (ordinal < 0) {
                ordinal = -1;
            } else if (ordinal < length) {
                enumValue = enumArr[ordinal];
            }
            if (enumValue != enumToCheck) {
                ordinal = -1;
            }
            return ordinal;
        }
        return -1;
    }
}
