package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The base of a snapshot state whose records the subclass names SnapshotRecord (ParcelableIntState):
 * the first record, its replacement and the merge of two concurrent writes, handed to the record
 * names that FlagSet's state object reads (getRecord, setRecord, merge), and a mutable state's
 * destructuring pair (value, setter).
 */
public abstract class StateObjectBase extends FlagSet {
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(SnapshotRecord value);

    /** The record that merges applied into current over previous, or null when they conflict. */
    public abstract SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    @Override
    public final Snapshot2 getRecord() {
        return getFirstStateRecord();
    }

    @Override
    public final void setRecord(Snapshot2 value) {
        setFirstStateRecord((SnapshotRecord) value);
    }

    @Override
    public final void setFirstStateRecord(TimedValue head) {
        setFirstStateRecord((SnapshotRecord) head);
    }

    @Override
    public final Snapshot2 merge(Snapshot2 previous, Snapshot2 current, Snapshot2 applied) {
        return mergeRecords((SnapshotRecord) previous, (SnapshotRecord) current, (SnapshotRecord) applied);
    }

    public final Object component1() {
        return ((MutableState) this).getValue();
    }

    public final Function1 component2() {
        return value -> {
            ((MutableState) this).setValue(value);
            return Unit.INSTANCE;
        };
    }
}
