package unnamed;

/**
 * Base of every node of the parsed shape document. A node knows the container that holds it and
 * its siblings (null for the root) and names its element kind.
 * The node kinds give that name under several method names (getShapeName, getNodeName, shapeType,
 * shapeName, getTypeName, getKindName, maskName, typeName): each hands on to the next in a ring, so
 * a kind overrides the one it uses and every name answers it.
 */
public abstract class ShapeBase {
    public ItemSource2 siblings;

    public String getShapeName() {
        return getNodeName();
    }

    /** The element's name, as some nodes name it: the same as getShapeName. */
    public String getNodeName() {
        return shapeType();
    }

    public String shapeType() {
        return shapeName();
    }

    public String shapeName() {
        return getTypeName();
    }

    public String getTypeName() {
        return getKindName();
    }

    public String getKindName() {
        return maskName();
    }

    public String maskName() {
        return typeName();
    }

    public String typeName() {
        return getShapeName();
    }
}
