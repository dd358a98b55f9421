package unnamed;

/** The set behind a mutable collection view: an {@link ObjectSet}. */
public class MutableElementSet extends ObjectSet {
    public MutableElementSet() {
        super();
    }

    public MutableElementSet(int initialCapacity) {
        super(initialCapacity);
    }
}
