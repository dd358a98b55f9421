package unnamed;

/** Makes the handle of a node for a layout context within an owner's scope (LayoutNodeFactory). */
public interface NodeHandleFactory {
    NodeHandle create(LayoutContext context, OwnerScope scope);
}
