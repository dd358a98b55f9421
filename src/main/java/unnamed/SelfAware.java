package unnamed;

/** A node that answers for itself under a traversal key (Compose's TraversableNode): NodeHolder gives itself for every key. */
public interface SelfAware {
    Object asSelf(Object key);
}
