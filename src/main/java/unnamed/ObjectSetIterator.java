package unnamed;

/**
 * The iterator over a set's wrapper under the name ReadOnlyCollection makes it: the same as
 * ChildIterator, which it extends.
 */
public final class ObjectSetIterator extends ChildIterator {
    public ObjectSetIterator(ObjectSetWrapper view) {
        super(view);
    }
}
