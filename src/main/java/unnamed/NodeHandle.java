package unnamed;

/** The handle a NodeHandleFactory makes for a node. */
public interface NodeHandle {
}
