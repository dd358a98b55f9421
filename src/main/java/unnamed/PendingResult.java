package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** An activity result (code and data), kept in the registry's pendingResults until it is taken. */
public final class PendingResult implements Parcelable {
    public static final Creator<PendingResult> CREATOR = new Creator<PendingResult>() {
        @Override
        public PendingResult createFromParcel(Parcel in) {
            return new PendingResult(in.readInt(), in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public PendingResult[] newArray(int size) {
            return new PendingResult[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    public PendingResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        return "PendingResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
