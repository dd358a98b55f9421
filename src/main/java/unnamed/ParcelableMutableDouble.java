package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot-aware double state that can be written to a parcel (Compose's parcelable snapshot
 * double state); ParcelCreator kind 4 reads it back.
 */
public final class ParcelableMutableDouble extends ParcelableMutableValue {
    public static final Parcelable.Creator<ParcelableMutableDouble> CREATOR = new ParcelCreator((byte) 4);

    public ParcelableMutableDouble(double value) {
        super(new MutableDoubleValue(0L, value), "MutableDoubleState");
    }

    @Override
    protected Number valueOf(Snapshot2 record) {
        return ((MutableDoubleValue) record).value;
    }

    @Override
    protected void assign(Snapshot2 record, Number value) {
        ((MutableDoubleValue) record).value = value.doubleValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(((Number) getValue()).doubleValue());
    }
}
