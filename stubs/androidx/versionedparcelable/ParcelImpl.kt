// Stand-in for androidx.versionedparcelable's ParcelImpl (the library is not served here): the parcelled
// form of a versioned parcelable, which ParcelCreator kind 3 reads back. It keeps what it was given as
// bytes and writes them back as they came, so a saved state holding one survives the round trip.
package androidx.versionedparcelable

import android.os.Parcel
import android.os.Parcelable

class ParcelImpl(parcel: Parcel) : Parcelable {
    private val bytes: ByteArray? = parcel.createByteArray()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(bytes)
    }
}
