package unnamed;

/**
 * MutableNodeVector under the name that the node traversal and filter code use, with the list
 * view that is made once and kept on the vector.
 */
public class MutableVector extends MutableNodeVector {
    /** The List view over this vector, made on first use by the callers that need one. */
    public VectorList asList;

    public MutableVector() {
        this(16);
    }

    public MutableVector(int capacity) {
        super(new Object[Math.max(capacity, 1)]);
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }
}
