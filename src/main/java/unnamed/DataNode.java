package unnamed;

/**
 * The node of a DataElement: the alignment a child asks its layout to place it by (nodeState),
 * replaced in place when the element changes.
 */
public final class DataNode extends ModifierNode {
    public BiasAlignment nodeState;
}
