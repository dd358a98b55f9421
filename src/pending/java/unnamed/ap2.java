/*
 * Modifier element holding an x and a y float, which createNode copies into a new FloatPairNode
 * and updateNode copies onto an existing one.
 */
package unnamed;

final class ap2 extends ModifierNodeElement2 {
    public final float xValue;
    public final float yValue;


    public ap2(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    /**
     * Both coordinates are compared with Float.compare. Values it treats as equal must also
     * produce equal Float.hashCode results.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof ap2) {
            ap2 other = (ap2) object;
            float otherX = other.xValue;
            float otherY = other.yValue;
            return Float.compare(this.xValue, otherX) == 0 && Float.compare(this.yValue, otherY) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines x and then y with multiplier 31, so swapping the two values generally changes
        // the hash. NaN equals NaN under Float.compare, and both hash alike.
        return  Float.hashCode(this.xValue) * 31 + Float.hashCode(this.yValue);
    }


    @Override
    public final NodeBase createNode() {
        FloatPairNode node = new FloatPairNode();
        node.xValue = this.xValue;
        node.yValue = this.yValue;
        return node;
    }

    @Override
    public final void updateNode(NodeBase node) {
        // Unchecked cast: the node passed in must be a FloatPairNode.
        FloatPairNode node2 = (FloatPairNode)node;
        node2.xValue = this.xValue;
        node2.yValue = this.yValue;
    }
}
