/*
 * Restores a MutableState from a Parcel: it reads the value, then an int policy id, and wraps both
 * in a MutableFlag. The two reads must come in the order the writer wrote them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
    public static MutableState readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader, which is how the one-argument
        // createFromParcel works.
        if (classLoader == null) {
            classLoader = MutableStateCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(classLoader);
        int policyId = parcel.readInt();
        SnapshotMutationPolicy policy;
        // Ids 0, 1 and 2 map to never-equal, LayoutKind.Spaced and referential-equality policies
        // respectively.
        switch (policyId) {
            case 0:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;

            case 1:
                policy = LayoutKind.Spaced;
                break;
            case 2:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            default:
                // Any other id is reported through ExceptionThrower, and null is returned only if
                // that call returns.
                ExceptionThrower.throwIllegalStateMessage(Helpers.concatIntStrings(policyId, "Unsupported MutableState policy ", " was restored"));
                return null;
        }
        return new MutableFlag(readValue, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are typed as MutableFlag, the type readFromParcel builds.
        return new MutableFlag[i];
    }
}
