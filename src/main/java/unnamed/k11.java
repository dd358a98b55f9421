package unnamed;

import java.util.Arrays;

/**
 * Growable array, as the Compose runtime's MutableVector, under the short member names its callers
 * use: e is the backing array, whose first g slots hold the elements in order; b(element) and
 * add(element) add, remove(element) takes out the first equal one and g() clears. The array grows
 * to at least twice its length when full.
 */
public final class k11 {
    public Object[] e;
    public int g;

    public k11(Object[] content) {
        this.e = content;
    }

    /** Adds the element at the end. */
    public final void b(Object element) {
        if (this.g == this.e.length) {
            this.e = Arrays.copyOf(this.e, Math.max(1, this.e.length * 2));
        }
        this.e[this.g] = element;
        this.g++;
    }

    public final boolean add(Object element) {
        b(element);
        return true;
    }

    /** Removes the first element equal to element, moving the later ones down. */
    public final boolean remove(Object element) {
        Object[] array = this.e;
        for (int i = 0; i < this.g; i++) {
            if (Equality.areEqual(array[i], element)) {
                System.arraycopy(array, i + 1, array, i, this.g - i - 1);
                this.g--;
                array[this.g] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes all elements, letting go of their references. */
    public final void g() {
        Arrays.fill(this.e, 0, this.g, null);
        this.g = 0;
    }
}
