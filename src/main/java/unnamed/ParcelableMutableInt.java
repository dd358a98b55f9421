package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot-aware int state that can be written to a parcel (Compose's parcelable snapshot
 * int state); ParcelCreator kind 6 reads it back.
 */
public final class ParcelableMutableInt extends ParcelableMutableValue {
    public static final Parcelable.Creator<ParcelableMutableInt> CREATOR = new ParcelCreator((byte) 6);

    public ParcelableMutableInt(int value) {
        super(new MutableIntValue(0L, value), "MutableIntState");
    }

    @Override
    protected Number valueOf(Snapshot2 record) {
        return ((MutableIntValue) record).value;
    }

    @Override
    protected void assign(Snapshot2 record, Number value) {
        ((MutableIntValue) record).value = value.intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(((Number) getValue()).intValue());
    }
}
