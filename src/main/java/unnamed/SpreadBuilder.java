/*
 * Flattens spread arguments into one ArrayList. a accepts an array, collection, iterable or
 * iterator and appends its elements in order. kind only records which constructor was used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadBuilder {
    public final byte kind;
    public final ArrayList list;

    public SpreadBuilder() {
        this.kind = (byte) 0;
        this.list = new ArrayList();
    }

    public SpreadBuilder(int initialCapacity) {
        this.kind = (byte) 1;
        this.list = new ArrayList(initialCapacity);
    }

    public final void a(Object obj) {
        // A null argument adds nothing and raises no error.
        if (obj != null) {
            boolean z = obj instanceof Object[];
            ArrayList arrayList2 = this.list;
            if (z) {
                Object[] objArr = (Object[]) obj;
                int length = objArr.length;
                // An empty array is skipped. Otherwise capacity is grown once for the whole array
                // before copying.
                if (length > 0) {
                    arrayList2.ensureCapacity(arrayList2.size() + length);
                    Collections.addAll(arrayList2, objArr);
                }
            } else if (obj instanceof Collection) {
                arrayList2.addAll((Collection) obj);
            } else {
                if (obj instanceof Iterable) {
                    for (Object obj2 : (Iterable) obj) {
                        arrayList2.add(obj2);
                    }
                    return;
                }
                // An iterator is drained and is exhausted after the call. Any other type throws
                // UnsupportedOperationException naming its class.
                if (obj instanceof Iterator) {
                    Iterator it = (Iterator) obj;
                    while (it.hasNext()) {
                        arrayList2.add(it.next());
                    }
                    return;
                }
                throw new UnsupportedOperationException("Don't know how to spread " + ((Object) obj.getClass()));
            }
        }
    }
}
