/*
 * Factory spec for OutlineNode, compared by value over its bounded flag, radius and color.
 */
package unnamed;

public final class OutlineSpec implements NodeFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public OutlineSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final LayoutModifier create(SharedFlowHolder source) {
        // create and createNode behave the same; each call makes a new node.
        return createNode(source);
    }

    @Override
    public final LayoutModifier createNode(SharedFlowHolder source) {
        // The spec itself is wrapped in a PlatformHolder with tag 7 and passed to the node
        // alongside bounded and radius.
        PlatformHolder holder = new PlatformHolder(this, (byte) 7);
        return new OutlineNode(source, bounded, radius, holder);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else {
            if (o instanceof OutlineSpec) {
                OutlineSpec other = (OutlineSpec) o;
                // radius goes through Dp.equals and color through PackedColors.equals rather than
                // a raw comparison.
                if (this.bounded == other.bounded && Dp.equals(radius, other.radius)) {
                    return PackedColors.equals(this.color, other.color);
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals checks, starting from bounded times 31.
        int result = Boolean.hashCode(this.bounded) * 31;
        int withRadius = Helpers.hashFloat(radius, result, 961);
        return Long.hashCode(color) + withRadius;
    }
}
