package unnamed;

/**
 * A growable int list made with an initial capacity (androidx.collection's MutableIntList, as
 * IntList kind 0 is): EmptyIntArrays makes the empty one beside its shared empty array.
 */
public class ArrayHolder extends IntList {
    public ArrayHolder(int capacity, byte kind) {
        super(capacity, kind);
    }
}
