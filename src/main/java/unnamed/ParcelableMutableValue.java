package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.State;

import android.os.Parcelable;

/**
 * A snapshot-aware number state that can be written to a parcel (Compose's parcelable snapshot int,
 * float and double states), made the way ParcelableMutableLong is: the state's records hold the number,
 * and a subclass reads and writes it in its record type.
 */
public abstract class ParcelableMutableValue extends FlagSet implements Parcelable, State, MutableState {
    public Snapshot2 state;
    private final String name;

    /**
     * Outside the global snapshot, a second record tagged 1 with the same initial value is chained
     * after the current one.
     */
    protected ParcelableMutableValue(Snapshot2 initial, String name) {
        this.name = name;
        Snapshot snapshot = ContextRegistry.currentSnapshot();
        Snapshot2 record = initial.withTimestamp(snapshot.getId());
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot)) {
            record.next = initial.withTimestamp(1L);
        }
        this.state = record;
    }

    /** The number a record of this state holds. */
    protected abstract Number valueOf(Snapshot2 record);

    /** Puts the number into a record of this state. */
    protected abstract void assign(Snapshot2 record, Number value);

    /** Numbers compare as their primitives do (== on the widened value). */
    private static boolean same(Number first, Number second) {
        return first.doubleValue() == second.doubleValue();
    }

    @Override
    public final Snapshot2 getRecord() {
        return this.state;
    }

    @Override
    public final Snapshot2 merge(Snapshot2 previous, Snapshot2 current, Snapshot2 applied) {
        // Two writes of different values conflict; the same value merges to the current record.
        if (!same(valueOf(current), valueOf(applied))) {
            return null;
        }
        return current;
    }

    @Override
    public final void setRecord(Snapshot2 record) {
        this.state = record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return valueOf((Snapshot2) ContextRegistry.readable(this.state, this));
    }

    @Override
    public final void setValue(Object value) {
        Number number = (Number) value;
        Snapshot2 current = (Snapshot2) ContextRegistry.current(this.state);
        // Writing the same value is skipped, so no write notification is sent.
        if (!same(valueOf(current), number)) {
            Snapshot2 record = this.state;
            Snapshot snapshot;
            synchronized (ContextRegistry.lock) {
                snapshot = ContextRegistry.currentSnapshot();
                assign((Snapshot2) ContextRegistry.writableRecord(record, this, snapshot, current), number);
            }
            ContextRegistry.notifyWrite(snapshot, this);
        }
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
        return this.name + "(value=" + valueOf((Snapshot2) ContextRegistry.current(this.state)) + ")@" + hashCode();
    }
}
