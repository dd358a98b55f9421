/*
 * Holds one long as snapshot state that can be written to a Parcel. The value lives in field c of
 * a ta2 record, and reads go through oa2.s. Writes get a writable record from oa2.n under the
 * oa2.c lock and then call oa2.l. setCurrentRecord replaces the whole record chain. getValue and
 * setValue box and unbox the long for the MutableState interface.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends StateObjectBase implements Parcelable, SnapshotState, StateHolder, MutableState {

    /**
     * writeToParcel writes a single long, so CREATOR must read back exactly one long to stay in
     * step.
     */
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator(7);

    public ta2 state;

    public ParcelableLongState(long value) {
        Snapshot currentSnapshot = oa2.h();
        ta2 longRecord = new ta2(currentSnapshot.g(), value);
        // Outside a GlobalSnapshot a second record with id 1L is chained after the first, and both
        // hold the same starting value.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            ta2 next = new ta2(1L, value);
            longRecord.next = next;
        }
        this.state = longRecord;
    }

    @Override
    public final qc2 getCurrentRecord() {
        return state;
    }

    @Override
    public final qc2 merge(qc2 previous, qc2 current, qc2 applied) {
        ta2 newRecord = (ta2) current;
        ta2 committedRecord = (ta2) applied;
        // Returns current when current and applied hold the same long, for example both 5; with 5
        // and 6 it returns null.
        return newRecord.c == committedRecord.c ? current : null;
    }

    @Override
    public final void setCurrentRecord(qc2 record) {
        this.state = (ta2) record;
    }

    @Override
    public final wa2 snapshot() {
        return r42.j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLongValue() {
        ta2 readable = (ta2) oa2.s(this.state, this);
        return readable.c;
    }

    @Override
    public final Object getValue() {
        return getLongValue();
    }

    public final void setLongValue(long value) {
        ta2 stateRecord = (ta2) oa2.f(this.state);
        // An unchanged value writes nothing and skips oa2.l.
        if (stateRecord.c != value) {
            ta2 longRecord = this.state;
            Snapshot snapshot;
            Object obj = oa2.c;
            synchronized (obj) {
                snapshot = oa2.h();
                ta2 writable = (ta2) oa2.n(longRecord, this, snapshot, stateRecord);
                writable.c = value;
            }
            // oa2.l runs after the lock is released, using the snapshot captured inside the lock.
            oa2.l(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed by longValue, so 2.9 stores 2; a non-Number throws
        // ClassCastException.
        this.setLongValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        ta2 record = (ta2) oa2.f(this.state);
        long val = record.c;
        return "MutableLongState(value=" + val + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        long value = this.getLongValue();
        dest.writeLong(value);
    }
}
