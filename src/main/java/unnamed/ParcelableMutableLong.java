/*
 * Snapshot-aware mutable long state that can also be written to a Parcel. The value lives in a
 * chain of MutableLongValue records. Reads go through ContextRegistry.readable, which picks the
 * record visible to the current snapshot. Writes find a writable record under the registry lock,
 * then notify observers. getValue, getLongValue, setValue and the destructuring pair all route
 * through getLong and setLong.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableLong extends FlagSet implements Parcelable, LongState, State<Long>, MutableState<Long>, SnapshotMutableState<Long> {
    public static final Parcelable.Creator<ParcelableMutableLong> CREATOR = new ParcelCreator((byte) 7);
    public MutableLongValue state;

    public ParcelableMutableLong(long j) {
        Snapshot snapshot = ContextRegistry.currentSnapshot();
        MutableLongValue mutableLongValue = new MutableLongValue(snapshot.getId(), j);
        // Outside the global snapshot, a second record tagged with id 1 holds the same value, so
        // the value can also be read from snapshots other than the creating one.
        if (!(snapshot instanceof GlobalSnapshot)) {
            mutableLongValue.next = new MutableLongValue(1L, j);
        }
        this.state = mutableLongValue;
    }

    @Override
    public final Snapshot2 getRecord() {
        return this.state;
    }

    @Override
    public final Snapshot2 merge(Snapshot2 snapshot2, Snapshot2 snapshot22, Snapshot2 snapshot23) {
        // Two concurrent writes of the same value merge, keeping it; differing values, for example
        // 5 and 6, return null so that the merge reports a conflict.
        if (((MutableLongValue) snapshot22).value != ((MutableLongValue) snapshot23).value) {
            return null;
        }
        return snapshot22;
    }

    @Override
    public final void setRecord(Snapshot2 snapshot2) {
        this.state = (MutableLongValue) snapshot2;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return LayoutKind.Spaced;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLong() {
        // Going through readable records the read, so composition or snapshot observers see the
        // dependency.
        return ((MutableLongValue) ContextRegistry.readable(this.state, this)).value;
    }

    @Override
    public final Long getValue() {
        return getLong();
    }

    /** The long under LongState's name. */
    @Override
    public final long getLongValue() {
        return getLong();
    }

    /** setLong under the name of Compose's MutableLongState (the transition's frame step writes its times by it). */
    public final void setLongValue(long value) {
        setLong(value);
    }

    public final void setLong(long j) {
        MutableLongValue mutableLongValue = (MutableLongValue) ContextRegistry.current(this.state);
        // Writing the value already held is a no-op: no new record and no write notification.
        if (mutableLongValue.value != j) {
            MutableLongValue mutableLongValue2 = this.state;
            Snapshot snapshot;
            // The writable record is chosen and updated while holding the lock. The notification
            // below runs after the lock is released.
            synchronized (ContextRegistry.lock) {
                snapshot = ContextRegistry.currentSnapshot();
                ((MutableLongValue) ContextRegistry.writableRecord(mutableLongValue2, this, snapshot, mutableLongValue)).value = j;
            }
            ContextRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Long obj) {
        setLong(((Number) obj).longValue());
    }

    @Override
    public final Long component1() {
        return getValue();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        // The setter half of the destructuring pair writes through setLong, so it notifies like
        // any other write.
        return (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) value -> {
            setLong(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        // Reads the current record directly rather than through readable, so printing the state
        // registers no read.
        return "MutableLongState(value=" + ((MutableLongValue) ContextRegistry.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the long is written; the flags argument is ignored.
        parcel.writeLong(getLong());
    }
}
