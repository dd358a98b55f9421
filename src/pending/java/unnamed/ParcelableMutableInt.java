package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.State;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot-aware int state that can be written to a parcel (Compose's parcelable snapshot
 * int state), made the way ParcelableMutableLong is; ParcelCreator kind 6 reads it back.
 */
public final class ParcelableMutableInt extends FlagSet implements Parcelable, State, MutableState {
    public static final Parcelable.Creator<ParcelableMutableInt> CREATOR = new ParcelCreator((byte) 6);
    public MutableIntValue state;

    /**
     * Outside the global snapshot, a second record tagged 1 with the same initial value is chained
     * after the current one.
     */
    public ParcelableMutableInt(int value) {
        Snapshot snapshot = ContextRegistry.currentSnapshot();
        MutableIntValue record = new MutableIntValue(snapshot.getId(), value);
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot)) {
            record.next = new MutableIntValue(1L, value);
        }
        this.state = record;
    }

    @Override
    public final Snapshot2 getRecord() {
        return this.state;
    }

    @Override
    public final Snapshot2 merge(Snapshot2 previous, Snapshot2 current, Snapshot2 applied) {
        // Two writes of different values conflict; the same value merges to the current record.
        if (((MutableIntValue) current).value != ((MutableIntValue) applied).value) {
            return null;
        }
        return current;
    }

    @Override
    public final void setRecord(Snapshot2 record) {
        this.state = (MutableIntValue) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getInt() {
        return ((MutableIntValue) ContextRegistry.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return getInt();
    }

    public final void setInt(int value) {
        MutableIntValue current = (MutableIntValue) ContextRegistry.current(this.state);
        // Writing the same value is skipped, so no write notification is sent.
        if (current.value != value) {
            MutableIntValue record = this.state;
            Snapshot snapshot;
            synchronized (ContextRegistry.lock) {
                snapshot = ContextRegistry.currentSnapshot();
                ((MutableIntValue) ContextRegistry.writableRecord(record, this, snapshot, current)).value = value;
            }
            ContextRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setInt(((Number) value).intValue());
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((MutableIntValue) ContextRegistry.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getInt());
    }
}
