package unnamed;

import java.util.Arrays;

/**
 * Growable array, as the Compose runtime's MutableVector, under the short member names its callers
 * use: a is the backing array, whose first b slots hold the elements in order; a(element) adds,
 * f(index) reads and d() clears. The array grows to at least twice its length when full.
 */
public final class z01 {
    public Object[] a;
    public int b;

    public z01() {
        this.a = new Object[16];
    }

    /** Adds the element at the end. */
    public final void a(Object element) {
        if (this.b == this.a.length) {
            this.a = Arrays.copyOf(this.a, Math.max(1, this.a.length * 2));
        }
        this.a[this.b] = element;
        this.b++;
    }

    /** The element at index; throws outside the first b slots. */
    public final Object f(int index) {
        if (index < 0 || index >= this.b) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.b);
        }
        return this.a[index];
    }

    /** Removes all elements, letting go of their references. */
    public final void d() {
        Arrays.fill(this.a, 0, this.b, null);
        this.b = 0;
    }
}
