/*
 * Keeps a list as a chain of ListSnapshot records, each holding an immutable PersistentList with
 * version and modCount counters. Reads fetch a record through AppDispatchers.readable and query
 * its list. Most writes follow one optimistic loop: copy the list and version under
 * AppDispatchers.lock, and build a new list outside any lock. Then, under
 * ContextRegistry.writeLock, they get a writable record and call tryCommit with the copied
 * version, repeating while it returns false and calling notifyWrite after each attempt. clear
 * writes directly without the loop, and the list can be written to a Parcel element by element.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class SnapshotStateList
        implements Parcelable,
        FlagHolder2,
        MutableStateListOps,
        List,
        RandomAccess,
        KMappedMarker {
    public static final Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();
    /**
     * Head of the record chain; assignSnapshot replaces it, and the writers start their record
     * lookups from here.
     */
    public ListSnapshot snapshot;

    public SnapshotStateList(PersistentList value) {
        // The first record is tagged with the id of the snapshot that is current at construction.
        Snapshot snapshot = ContextRegistry.currentSnapshot();
        ListSnapshot listSnapshot = new ListSnapshot(snapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 and the same list is chained
        // behind the first, so the list has a record under id 1 as well as one under the creating
        // snapshot's id.
        if (!(snapshot instanceof GlobalSnapshot)) {
            listSnapshot.setNext$runtime(new ListSnapshot(1L, value));
        }
        this.snapshot = listSnapshot;
    }

    @Override
    public final Snapshot2 getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean add(Object element) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            // The list and its version are copied together under AppDispatchers.lock, so the
            // version handed to tryCommit matches the list that the new one is built from.
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            // Building happens outside both locks; when tryCommit later returns false, the loop
            // re-reads the record and builds again from the newer list.
            PersistentList newPersistentList = persistentList.add(element);
            // An unchanged list means there is nothing to commit, so add returns false without
            // taking the write lock or notifying.
            if (newPersistentList.equals(persistentList)) {
                return false;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            // The writable record is fetched for the snapshot that is current at this moment,
            // under ContextRegistry.writeLock.
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            // notifyWrite runs after every attempt, successful or not, and outside the write lock.
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            PersistentList newPersistentList = persistentList.addAll(elements);
            // Unlike add, addAll compares with StringUtils.same instead of equals before deciding
            // there is nothing to commit.
            if (StringUtils.same(newPersistentList, persistentList)) {
                return false;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return true;
    }

    @Override
    public final void assignSnapshot(Snapshot2 value) {
        // The new record is linked in front of the old head and then becomes the head, so the old
        // chain stays reachable through it.
        value.setNext$runtime(this.snapshot);
        this.snapshot = (ListSnapshot) value;
    }

    @Override
    public final void clear() {
        ListSnapshot listSnapshot = this.snapshot;
        listSnapshot.getClass();
        Snapshot currentSnapshot;
        // clear has no retry loop: whatever the record held is replaced by the empty list.
        synchronized (ContextRegistry.writeLock) {
            currentSnapshot = ContextRegistry.currentSnapshot();
            ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(listSnapshot, this, currentSnapshot);
            // AppDispatchers.lock is taken inside the write lock, so the list, version and
            // modCount change together for code that copies them under that same lock, as the
            // writers' first step does.
            synchronized (AppDispatchers.lock) {
                currentList.list = PersistentLists.EMPTY;
                // After this bump, a writer that copied the old version hands a stale number to
                // its tryCommit.
                currentList.version++;
                currentList.modCount++;
            }
        }
        ContextRegistry.notifyWrite(currentSnapshot, this);
    }

    @Override
    public final boolean contains(Object element) {
        // Reads take no lock here and query the record that AppDispatchers.readable returns for
        // this list; the other read methods follow the same pattern.
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.containsAll(elements);
    }

    /**
     * Clears a sub-range on a builder and commits the built list; fromIndex == toIndex removes
     * nothing, so the method returns before the write lock is taken.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            // The builder starts from the read list, so clearing its subList drops indices
            // fromIndex up to but not including toIndex: for [a, b, c, d] with (1, 3), the built
            // list is [a, d].
            PersistentListBuilder persistentListBuilder = persistentList.builder();
            List mutableList = persistentListBuilder.subList(fromIndex, toIndex);
            mutableList.clear();
            PersistentList newPersistentList = persistentListBuilder.build();
            if (StringUtils.same(newPersistentList, persistentList)) {
                return;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            // Only the first occurrence is removed: with [a, b, a], remove(a) yields [b, a], while
            // an absent element gives indexOf -1, the same list and a false result.
            int indexOf = persistentList.indexOf(element);
            PersistentList newPersistentList = indexOf != -1 ? persistentList.removeAt(indexOf) : persistentList;
            if (newPersistentList.equals(persistentList)) {
                return false;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            // removeAllMatching gets a CollectionFilter of kind 0 over elements; an unchanged
            // result returns false without committing.
            PersistentList newPersistentList = persistentList.removeAllMatching(new CollectionFilter(elements, (byte) 0));
            if (StringUtils.same(newPersistentList, persistentList)) {
                return false;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return true;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // retainAll goes through AppDispatchers.mutateWith with a CollectionFilter of kind 2
        // instead of its own loop.
        return AppDispatchers.mutateWith(this, new CollectionFilter(elements, (byte) 2));
    }

    @Override
    public final Object set(int index, Object element) {
        // The previous element is read once before the loop, so the value returned is the one seen
        // before the first attempt.
        Object previous = this.get(index);
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            PersistentList newPersistentList = persistentList.setAt(index, element);
            // Setting an element equal to the current one leaves the list equal, so nothing is
            // committed and the old value is returned.
            if (newPersistentList.equals(persistentList)) {
                return previous;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                // set passes false as the last tryCommit argument, where every other writer in
                // this class passes true.
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, false);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return previous;
    }

    @Override
    public final int size() {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        return thisListSnapshot.list.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds follow List.subList: for size 3, (1, 3) and (3, 3) pass, while (2, 1) or (0, 4)
        // reach Preconditions.fail.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size()) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return AppDispatchers.toObjectArray(this);
    }

    @Override
    public final String toString() {
        ListSnapshot thisListSnapshot = this.snapshot;
        thisListSnapshot.getClass();
        // toString reads the head's record with readRecord directly rather than through
        // AppDispatchers.readable, and appends Object's identity hash code, since hashCode is not
        // overridden.
        ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
        PersistentList persistentList = currentList.list;
        int hashCode = this.hashCode();
        return "SnapshotStateList(value=" + persistentList + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ListSnapshot thisListSnapshot = (ListSnapshot) AppDispatchers.readable(this);
        PersistentList persistentList = thisListSnapshot.list;
        // The layout is the element count as an int, followed by each element through
        // Parcel.writeValue, so every element must be a type that writeValue accepts; count and
        // elements come from one record read.
        int size = persistentList.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeValue(persistentList.get(i));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return AppDispatchers.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    /**
     * Runs block on a builder of the list read, then commits what it built, looping as the other
     * writers do while another commit came first (Compose's SnapshotStateList.mutate).
     */
    @Override
    public final Object mutate(Function1 block) {
        Object result;
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(this.snapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            PersistentListBuilder builder = persistentList.builder();
            // block runs again on a fresh builder each time the commit fails, so side effects
            // inside it can repeat, and only the last run's result is returned.
            result = block.invoke(builder);
            PersistentList newPersistentList = builder.build();
            // If block leaves the list equal, its result is returned with no write.
            if (newPersistentList.equals(persistentList)) {
                return result;
            }
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(this.snapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return result;
    }

    public SnapshotStateList() {
        this(PersistentLists.EMPTY);
    }

    @Override
    public final void add(int index, Object element) {
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            PersistentList newPersistentList = persistentList.insertAt(index, element);
            if (newPersistentList.equals(persistentList)) {
                return;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // Delegates to mutateWith with a ProjectionTask of kind 5 holding index and elements,
        // unlike addAll(Collection), which has its own loop.
        return AppDispatchers.mutateWith(this, new ProjectionTask((byte) 5, index, elements));
    }

    @Override
    public final Object remove(int index) {
        // Like set, the returned element comes from a separate read made before the loop.
        Object removed = this.get(index);
        boolean modified;
        do {
            PersistentList persistentList;
            int currentModCount;
            synchronized (AppDispatchers.lock) {
                ListSnapshot thisListSnapshot = this.snapshot;
                thisListSnapshot.getClass();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.readRecord(thisListSnapshot);
                currentModCount = currentList.version;
                persistentList = currentList.list;
            }
            persistentList.getClass();
            PersistentList newPersistentList = persistentList.removeAt(index);
            if (newPersistentList.equals(persistentList)) {
                return removed;
            }
            ListSnapshot thisListSnapshot = this.snapshot;
            thisListSnapshot.getClass();
            Snapshot currentSnapshot;
            synchronized (ContextRegistry.writeLock) {
                currentSnapshot = ContextRegistry.currentSnapshot();
                ListSnapshot currentList = (ListSnapshot) ContextRegistry.writableRecord(thisListSnapshot, this, currentSnapshot);
                modified = AppDispatchers.tryCommit(currentList, currentModCount, newPersistentList, true);
            }
            ContextRegistry.notifyWrite(currentSnapshot, this);
        } while (!modified);
        return removed;
    }
}
