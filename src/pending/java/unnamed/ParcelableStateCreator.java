/*
 * Parcelable creator that rebuilds a LazyValue from a parcel holding a value followed by an int
 * naming its equality policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    public static LazyValue readFromParcel(Parcel parcel, ClassLoader loader) {
        EvaluatedValueObserver callback;
        if (loader == null) {
            // Falls back to this class's loader when none is supplied, which is always the case
            // through the one-argument createFromParcel.
            loader = ParcelableStateCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(loader);
        // Reads the value first and the policy code second; this order must match how the parcel
        // was written.
        int readInt = parcel.readInt();
        // Code 0 maps to the never-equal policy, 1 to structural and 2 to referential; any other
        // code, e.g. 3, is reported with a message naming it, and no value is built.
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt != 2) {
                    EasingAndChecks.throwIllegalStateMessageOnly(HashUtils2.formatWithInt(readInt, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
                callback = ComposeConstants.referentialEqualityPolicy;
            } else {
                callback = EmptyKey.structuralEqualityPolicy;
            }
        } else {
            callback = ComposeConstants.neverEqualPolicy;
        }
        return new LazyValue(readValue, callback);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LazyValue[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }
}
