/*
 * Holds one int as a snapshot-aware Compose state object whose value lives in a chain of
 * IntSnapshotRecord entries reached from record. Reads go through Snapshots.readable. Writes take
 * Snapshots.lock to obtain an overwritable record and then report the write. The value is written
 * to a Parcel as a single int.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateObjectBase implements Parcelable, SnapshotMutableState, StateHolder, MutableState, StepSelector {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new StateCreator(6);
    /**
     * Head of the record chain; setFirstStateRecord replaces it with a cast, so any other record
     * type fails with ClassCastException.
     */
    public IntSnapshotRecord record;

    public ParcelableIntState(int value) {
        Snapshot snapshot = Snapshots.currentSnapshot();
        IntSnapshotRecord first = new IntSnapshotRecord(snapshot.getId(), value);
        // Outside the global snapshot the chain gets a second record, with id 1, that holds the
        // same starting value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            first.next = new IntSnapshotRecord(1L, value);
        }
        record = first;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return record;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        IntSnapshotRecord currentRecord = (IntSnapshotRecord) current;
        IntSnapshotRecord appliedRecord = (IntSnapshotRecord) applied;
        // Differing values are not merged: current 3 against applied 3 returns current, while 3
        // against 5 returns null.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        record = (IntSnapshotRecord) value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return Token.STRUCTURAL_EQUALITY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        return ((IntSnapshotRecord) Snapshots.readable(record, this)).value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int value) {
        IntSnapshotRecord current = (IntSnapshotRecord) Snapshots.current(this.record);
        // Writing the value that is already current is skipped, so no record is claimed and no
        // write is reported.
        if (current.value != value) {
            IntSnapshotRecord first = this.record;
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((IntSnapshotRecord) Snapshots.overwritable(first, this, snapshot, current)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is narrowed with intValue, so 4294967301L (2^32 + 5) is stored as 5; a
        // non-Number throws ClassCastException.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return ComposerHelper.format(((IntSnapshotRecord) Snapshots.current(record)).value, hashCode(),
                "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    /** The value, under the name the switcher reads it by. */
    public final Integer get() {
        return getIntValue();
    }
}
