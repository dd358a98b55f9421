package unnamed;

/**
 * The growable node array (MutableNodeVector) under the name the node traversals use.
 */
public class NodeVector extends MutableNodeVector {
    public NodeVector(Object[] content) {
        super(content);
    }
}
