package unnamed;

/** The set of modifier nodes waiting for an invalidation pass: an {@link ObjectSet}. */
public class NodeSet extends ObjectSet {
    public NodeSet() {
        super();
    }

    public NodeSet(int initialCapacity) {
        super(initialCapacity);
    }
}
