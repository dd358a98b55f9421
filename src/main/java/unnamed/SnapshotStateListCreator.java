/*
 * Parcel creator that rebuilds a SnapshotStateList from a count followed by that many values. Both
 * createFromParcel forms go through read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotStateListCreator implements Parcelable.ClassLoaderCreator {
    public static SnapshotStateList read(Parcel p, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader, so readValue can still resolve
        // parcelled classes.
        if (classLoader == null) {
            classLoader = SnapshotStateListCreator.class.getClassLoader();
        }
        int size = p.readInt();
        SnapshotStateList list;
        // Zero items skip the builder and give a new empty list. Otherwise values are added in
        // parcel order, so the order written is the order restored.
        if (size == 0) {
            list = new SnapshotStateList();
        } else {
            PersistentListBuilder builder = PersistentLists.EMPTY.builder();
            for (int i = 0; i < size; i++) {
                builder.add(p.readValue(classLoader));
            }
            list = new SnapshotStateList(builder.build());
        }
        return list;
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        return read(p, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SnapshotStateList[size];
    }

    @Override
    public final Object createFromParcel(Parcel p, ClassLoader classLoader) {
        return read(p, classLoader);
    }
}
