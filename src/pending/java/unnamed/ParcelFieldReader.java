/*
 * Reads and writes a Parcel as a series of fields, each headed by an int total size and an int
 * field id. beginField writes a header with a zero size and patches it once the next field begins.
 * seekField walks those headers forward to a wanted id, and slice makes a child reader over a
 * nested range that shares the caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends FieldParcel {
    public final Parcel parcel;
    public final int start;
    public final int end;
    public int position;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    public int openField = -1;
    public int currentId = -1;

    public ParcelFieldReader(Parcel parcel, int start, int endPos, String prefix, KeyedCache keys, KeyedCache textValues, KeyedCache intValues) {
        super(keys, textValues, intValues);
        this.parcel = parcel;
        this.start = start;
        this.end = endPos;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelFieldReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new KeyedCache(), new KeyedCache(), new KeyedCache());
    }

    @Override
    public final ParcelFieldReader slice() {
        Parcel childParcel = this.parcel;
        int childStart = childParcel.dataPosition();
        int childEnd = this.position;
        // A reader that has not advanced still has position equal to start, so its child runs to
        // this reader's end rather than over an empty range.
        if (childEnd == this.start) {
            childEnd = this.end;
        }

        String childPrefix = ComposerHelper.concat(new StringBuilder(), this.prefix, "  ");
        KeyedCache textValues = this.textValues;
        KeyedCache intValues = this.intValues;
        return new ParcelFieldReader(childParcel, childStart, childEnd, childPrefix, this.keys, textValues, intValues);
    }

    @Override
    public final boolean seekField(int id) {
        while (this.position < this.end) {
            int fieldId = this.currentId;

            if (fieldId == id) {
                return true;
            }

            // Ids are compared by their decimal strings, and the walk stops once the current id
            // sorts after the wanted one. Example: current 10 and wanted 9 keep walking, since
            // "10" sorts before "9".
            if (String.valueOf(fieldId).compareTo(String.valueOf(id)) > 0) {
                return false;
            }

            int pos = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(pos);

            int size = parcel.readInt();
            this.currentId = parcel.readInt();
            // size counts the whole field, header included, so adding it moves position to the
            // next field's header.
            this.position += size;
        }
        return this.currentId == id;
    }

    @Override
    public final void beginField(int id) {
        int previousField = this.openField;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;

        // Patches the previous field's placeholder with the distance from its header to the
        // current position, then restores the position. Example: a header at 40 and a position of
        // 64 write 24.
        if (previousField >= 0) {
            int previousPos = offsets.get(previousField);
            int currentPos = parcel.dataPosition();
            parcel.setDataPosition(previousPos);
            parcel.writeInt(currentPos - previousPos);
            parcel.setDataPosition(currentPos);
        }

        this.openField = id;
        offsets.put(id, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(id);
    }
}
