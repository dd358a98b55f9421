/*
 * A list iterator over either a slice of an array or a single value, depending on which
 * constructor was used, as recorded in mode. Position and bounds live in ListIteratorBase. next
 * reads and then advances, while previous steps back and then reads, so next followed by previous
 * returns the same element.
 */
package unnamed;

public final class SingleOrArrayIterator extends ListIteratorBase {
    public final byte mode;
    public final Object value;

    public SingleOrArrayIterator(Object[] array, int start, int end) {
        super(start, end);
        // Mode 0 means value is the array. Mode 1 means value is the one element itself.
        this.mode = (byte) 0;
        this.value = array;
    }

    public SingleOrArrayIterator(int index, Object singleValue) {
        // The single-value form hands the starting index and 1 to the base class.
        super(index, 1);
        this.mode = (byte) 1;
        this.value = singleValue;
    }

    @Override
    public final Object next() {
        if (this.mode != 0) {
            // In single mode every successful call yields the same value, and only the index
            // moves.
            if (hasNext()) {
                index++;
                return this.value;
            }
            // Past either end the helper raises the no-such-element failure, and the null return
            // is reached only if that helper returns.
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }

        if (!hasNext()) {
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }

        int i = index;
        index++;
        return ((Object[]) this.value)[i];
    }

    @Override
    public final Object previous() {
        if (this.mode != 0) {
            if (hasPrevious()) {
                index--;
                return this.value;
            }
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }

        if (!hasPrevious()) {
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }

        index--;
        return ((Object[]) this.value)[index];
    }
}
