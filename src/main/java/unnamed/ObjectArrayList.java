/*
 * Growable array-backed list: live items sit in elements[0..size-1] and the array's length is the
 * capacity. Each add and insert first calls grow when capacity is short, then shifts the tail
 * right with System.arraycopy before writing, so an insertion index must lie between 0 and size.
 * Removal shifts left, and clear, removeAt and removeRange null the slots they vacate. asList
 * hands out one cached AsListView over this same storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * Created on the first asList call and reused after that.
     */
    public AsListView view;

    public ObjectArrayList(Object[] objArr) {
        this.elements = objArr;
    }

    /**
     * E.g. [a,b,c] with insert(1, x) moves b and c to slots 2 and 3 and writes x at 1, giving
     * [a,x,b,c]; inserting at size skips the copy.
     */
    public final void insert(int i, Object obj) {
        int length = this.elements.length;
        int i2 = this.size;
        int i3 = i2 + 1;
        if (length < i3) {
            grow(i3);
        }
        Object[] objArr = this.elements;
        int i4 = this.size;
        if (i != i4) {
            System.arraycopy(objArr, i, objArr, i + 1, i4 - i);
        }
        objArr[i] = obj;
        this.size++;
    }

    public final void add(Object obj) {
        int length = this.elements.length;
        int i = this.size;
        int i2 = i + 1;
        if (length < i2) {
            grow(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        objArr[i3] = obj;
        this.size = i3 + 1;
    }

    /**
     * Copies all live items of another ObjectArrayList in at i with one arraycopy; an empty source
     * returns at once without growing.
     */
    public final void insertBuffer(int i, ObjectArrayList objectArrayList) {
        int i2 = objectArrayList.size;
        if (i2 == 0) {
            return;
        }
        int length = this.elements.length;
        int i3 = this.size;
        int i4 = i3 + i2;
        if (length < i4) {
            grow(i4);
        }
        Object[] objArr = this.elements;
        int i5 = this.size;
        if (i != i5) {
            System.arraycopy(objArr, i, objArr, i + i2, i5 - i);
        }
        System.arraycopy(objectArrayList.elements, 0, objArr, i, i2);
        this.size += i2;
    }

    /**
     * Same shifting as insertBuffer, but fills the gap by calling list.get for each index.
     */
    public final void insertAll(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int length = this.elements.length;
        int i2 = this.size;
        int i3 = i2 + size;
        if (length < i3) {
            grow(i3);
        }
        Object[] objArr = this.elements;
        int i4 = this.size;
        if (i != i4) {
            System.arraycopy(objArr, i, objArr, i + size, i4 - i);
        }
        int size2 = list.size();
        for (int i5 = 0; i5 < size2; i5++) {
            objArr[i + i5] = list.get(i5);
        }
        this.size += size;
    }

    /**
     * Returns false and changes nothing for an empty collection. Items land in iteration order
     * while size grows by collection.size(), so the iterator must yield exactly that many items.
     */
    public final boolean insertCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size();
        int length = this.elements.length;
        int i3 = this.size;
        int i4 = i3 + size;
        if (length < i4) {
            grow(i4);
        }
        Object[] objArr = this.elements;
        int i5 = this.size;
        if (i != i5) {
            System.arraycopy(objArr, i, objArr, i + size, i5 - i);
        }
        Iterator it = collection.iterator();
        int i6 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Stops the int counter from wrapping negative; that branch always ends in a throw.
            if (i6 >= 0) {
                objArr[i6 + i] = next;
                i6++;
            } else {
                ComposeHelpers2.throwIndexOverflow();
                throw null;
            }
        }
        this.size += size;
        return true;
    }

    public final List asList() {
        AsListView asListView = (AsListView) this.view;
        if (asListView == null) {
            asListView = new AsListView(this, (byte) 1);
            this.view = asListView;
        }
        return asListView;
    }

    /**
     * Nulls each live slot so removed items are no longer referenced, but keeps the array and its
     * capacity.
     */
    public final void clear() {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
    }

    /**
     * An empty list returns false before reading the array; otherwise slots 0 to size-1 are
     * compared with StringUtils.same until a match or the last slot.
     */
    public final boolean contains(Object obj) {
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        for (int i2 = 0; !StringUtils.same(this.elements[i2], obj); i2++) {
            if (i2 == i) {
                return false;
            }
        }
        return true;
    }

    public final int indexOf(Object obj) {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (StringUtils.same(obj, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Removes only the first match, found by indexOf and then dropped by removeAt.
     */
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * Shifts later items left by one and nulls the freed last slot, e.g. removeAt(0) on [a,b,c]
     * returns a and leaves [b,c].
     */
    public final Object removeAt(int i) {
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - (i + 1));
        }
        this.size--;
        this.elements[this.size] = null;
        return obj;
    }

    /**
     * Removes the half-open range i to i2; nothing happens when i2 <= i. E.g. size 5 with
     * removeRange(1, 3) copies slots 3 and 4 to 1 and 2, nulls slots 3 and 4 and sets size to 3.
     */
    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            int size = this.size;
            if (i2 < size) {
                Object[] objArr = this.elements;
                System.arraycopy(objArr, i2, objArr, i, size - i2);
            }
            int i3 = this.size - (i2 - i);
            int i4 = this.size - 1;
            if (i3 <= i4) {
                int i5 = i3;
                while (true) {
                    this.elements[i5] = null;
                    if (i5 == i4) {
                        break;
                    }
                    i5++;
                }
            }
            this.size = i3;
        }
    }

    /**
     * New capacity is the larger of the needed size and double the current length, e.g. length 16
     * needing 17 becomes 32, which keeps repeated adds amortized constant.
     */
    public final void grow(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int max = Math.max(i, length << 1);
        Object[] objArr2 = new Object[max];
        System.arraycopy(objArr, 0, objArr2, 0, length);
        this.elements = objArr2;
    }

    /**
     * Where the callers that use this list as a deque read its first element: elements[head]. Items
     * are only added at the end and removed by shifting, so the first element stays in slot 0.
     */
    public int head;

    /**
     * Starts with capacity 16 and size 0.
     */
    public ObjectArrayList() {
        this(new Object[16]);
    }

    public final Object get(int i) {
        return this.elements[i];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int getSize() {
        return this.size;
    }

    public final void addLast(Object obj) {
        add(obj);
    }

    /** add(index, element) of a list: the element goes in at index, shifting the later ones along (insert). */
    public final void add(int index, Object obj) {
        insert(index, obj);
    }

    /**
     * Returns null both for an empty list and when the last item is itself null.
     */
    public final Object lastOrNull() {
        return this.size == 0 ? null : this.elements[this.size - 1];
    }
}
