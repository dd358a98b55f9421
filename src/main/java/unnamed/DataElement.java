/*
 * Carries a BiasAlignment into a modifier node. createNode builds a StateBindingFactory that holds
 * the alignment, and update writes the current alignment onto a node that already exists. Two
 * elements are equal when their alignments are equal, and the hash comes from the bias alone.
 */
package unnamed;

public final class DataElement extends BaseModifier {
    /** The start of a column's width (Compose's Alignment.Start), as a dialog's title and text boxes line up. */
    public static final BiasAlignment START = new BiasAlignment(-1.0f, (byte) 1);

    public final BiasAlignment data;

    public DataElement(BiasAlignment biasAlignment) {
        this.data = biasAlignment;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNode createNode() {
        StateBindingFactory dataNode = new StateBindingFactory();
        dataNode.nodeState = this.data;
        return dataNode;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DataElement dataElement = obj instanceof DataElement ? (DataElement) obj : null;
        return dataElement != null && this.data.equals(dataElement.data);
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        return Float.hashCode(this.data.bias);
    }

    /**
     * The cast holds only for nodes made by createNode. Overwriting nodeState lets an existing
     * node take a new alignment without being rebuilt.
     */
    @Override // unnamed.ModifierElement
    public final void update(ModifierNode modifierNode) {
        ((StateBindingFactory) modifierNode).nodeState = this.data;
    }
}
