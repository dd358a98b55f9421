package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key of a lazy list item that has none of its own: its index, parcelable so that a saved
 * list state can hold it (Compose's DefaultLazyKey). Equal when the indices are.
 */
public final class IntValue implements Parcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new ParcelCreator((byte) 1);
    public final int index;

    public IntValue(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return "DefaultLazyKey(index=" + this.index + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
