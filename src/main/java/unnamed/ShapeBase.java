package unnamed;

/**
 * Base of every node of the parsed shape document. A node knows the container that holds it and
 * its siblings (null for the root) and names its element kind.
 */
public abstract class ShapeBase {
    public ItemSource2 siblings;

    public abstract String getShapeName();

    /** The element's name, as some nodes name it: the same as getShapeName. */
    public String getNodeName() {
        return getShapeName();
    }
}
