package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot-aware float state that can be written to a parcel (Compose's parcelable snapshot
 * float state); ParcelCreator kind 5 reads it back.
 */
public final class ParcelableMutableFloat extends ParcelableMutableValue {
    public static final Parcelable.Creator<ParcelableMutableFloat> CREATOR = new ParcelCreator((byte) 5);

    public ParcelableMutableFloat(float value) {
        super(new MutableFloatValue(0L, value), "MutableFloatState");
    }

    @Override
    protected Number valueOf(Snapshot2 record) {
        return ((MutableFloatValue) record).value;
    }

    @Override
    protected void assign(Snapshot2 record, Number value) {
        ((MutableFloatValue) record).value = value.floatValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(((Number) getValue()).floatValue());
    }
}
