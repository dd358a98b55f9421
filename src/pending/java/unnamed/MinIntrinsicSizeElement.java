/*
 * Modifier element for a node fixed to IntrinsicSize.Min with enforceIncoming set. The element has
 * no fields, so create and update apply the same two values.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

final class MinIntrinsicSizeElement extends ModifierNodeElement2 {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances are equal, which matches the constant hashCode.
        return (o instanceof MinIntrinsicSizeElement ? (MinIntrinsicSizeElement) o : null) != null;
    }

    @Override
    public final NodeBase create() {
        MinIntrinsicSizeNode minIntrinsicSizeNode = new MinIntrinsicSizeNode(0);
        minIntrinsicSizeNode.intrinsicSize = IntrinsicSize.Min;
        minIntrinsicSizeNode.enforceIncoming = true;
        return minIntrinsicSizeNode;
    }

    @Override
    public final void update(NodeBase node) {
        MinIntrinsicSizeNode minIntrinsicSizeNode = (MinIntrinsicSizeNode) node;
        // Reapplies the constants, so an existing node ends in the same state as a newly created
        // one.
        minIntrinsicSizeNode.intrinsicSize = IntrinsicSize.Min;
        minIntrinsicSizeNode.enforceIncoming = true;
    }

    @Override
    public final int hashCode() {
        int hashCode = IntrinsicSize.Min.hashCode() * 31;
        return Boolean.hashCode(true) + hashCode;
    }

    public MinIntrinsicSizeElement() {}
}
