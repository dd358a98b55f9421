package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.State;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot-aware double state that can be written to a parcel (Compose's parcelable snapshot
 * double state), made the way ParcelableMutableLong is; ParcelCreator kind 4 reads it back.
 */
public final class ParcelableMutableDouble extends FlagSet implements Parcelable, State, MutableState {
    public static final Parcelable.Creator<ParcelableMutableDouble> CREATOR = new ParcelCreator((byte) 4);
    public MutableDoubleValue state;

    /**
     * Outside the global snapshot, a second record tagged 1 with the same initial value is chained
     * after the current one.
     */
    public ParcelableMutableDouble(double value) {
        Snapshot snapshot = ContextRegistry.currentSnapshot();
        MutableDoubleValue record = new MutableDoubleValue(snapshot.getId(), value);
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot)) {
            record.next = new MutableDoubleValue(1L, value);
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
        if (((MutableDoubleValue) current).value != ((MutableDoubleValue) applied).value) {
            return null;
        }
        return current;
    }

    @Override
    public final void setRecord(Snapshot2 record) {
        this.state = (MutableDoubleValue) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final double getDouble() {
        return ((MutableDoubleValue) ContextRegistry.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return getDouble();
    }

    public final void setDouble(double value) {
        MutableDoubleValue current = (MutableDoubleValue) ContextRegistry.current(this.state);
        // Writing the same value is skipped, so no write notification is sent.
        if (current.value != value) {
            MutableDoubleValue record = this.state;
            Snapshot snapshot;
            synchronized (ContextRegistry.lock) {
                snapshot = ContextRegistry.currentSnapshot();
                ((MutableDoubleValue) ContextRegistry.writableRecord(record, this, snapshot, current)).value = value;
            }
            ContextRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setDouble(((Number) value).doubleValue());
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
        return "MutableDoubleState(value=" + ((MutableDoubleValue) ContextRegistry.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(getDouble());
    }
}
