package unnamed;

/** The scope of the owner a NodeHandleFactory makes its handles in. */
public interface OwnerScope {
}
