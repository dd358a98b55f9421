/*
 * One Parcelable.Creator class serving eight parcelable types, chosen by the classId byte given at
 * construction. createFromParcel and newArray switch on the same id, so both switches must stay in
 * step. Ids 0 to 6 pick specific types and every other id falls to the ParcelableMutableLong case.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte classId;

    public ParcelCreator(byte b) {
        this.classId = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read its fields in exactly the order they were written, since a parcel is
        // read sequentially and one misread shifts every later value.
        switch (this.classId) {
            case 0:
                Intent intent;
                // ActivityResult reads the result code first, then an int marker where 0 means no
                // Intent; any other value means an Intent follows and is read with Intent.CREATOR.
                int readInt = parcel.readInt();
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(intent, readInt);
            case 1:
                int readInt2 = parcel.readInt();
                return new IntValue(readInt2);
            case 2:
                // IntentSenderRequest and ParcelImpl read the parcel themselves in their
                // constructors.
                return new IntentSenderRequest(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                double readDouble = parcel.readDouble();
                return new ParcelableMutableDouble(readDouble);
            case 5:
                float readFloat = parcel.readFloat();
                return new ParcelableMutableFloat(readFloat);
            case 6:
                int readInt3 = parcel.readInt();
                return new ParcelableMutableInt(readInt3);
            default:
                long readLong = parcel.readLong();
                return new ParcelableMutableLong(readLong);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty typed array of length i for the type matching classId, as the platform
        // needs when unparceling arrays.
        switch (this.classId) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntValue[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new ParcelableMutableDouble[i];
            case 5:
                return new ParcelableMutableFloat[i];
            case 6:
                return new ParcelableMutableInt[i];
            default:
                return new ParcelableMutableLong[i];
        }
    }
}
