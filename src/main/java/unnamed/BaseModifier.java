package unnamed;

/**
 * A modifier element whose subclasses name the node factory and the node update either create and
 * update or createNode and updateNode; both pairs reach the same node.
 */
public abstract class BaseModifier extends ModifierElement3 {
    public UiNode create() {
        return super.createNode();
    }

    public void update(UiNode node) {
        super.updateNode((ModifierNode) node);
    }

    public void update(ModifierNode node) {
        update((UiNode) node);
    }

    @Override
    public ModifierNode createNode() {
        return (ModifierNode) create();
    }

    @Override
    public void updateNode(ModifierNode node) {
        update(node);
    }
}
