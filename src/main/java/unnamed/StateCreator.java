package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes a ParcelableIntState back from a parcel (its current int, as writeToParcel wrote it): kind 6
 * of the snapshot states' creators (ParcelCreator holds the others).
 */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableIntState(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIntState[size];
    }
}
