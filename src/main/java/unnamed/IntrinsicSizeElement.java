/*
 * Declares a modifier element with no parameters. It creates, or resets, an IntrinsicSizeModifier
 * with intrinsicMode 1 and enforced set to true. Because it carries no state, every instance
 * equals every other one and all share one fixed hash.
 */
package unnamed;

final class IntrinsicSizeElement extends ModifierElement3 {
    public IntrinsicSizeElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any IntrinsicSizeElement equals any other IntrinsicSizeElement.
        return this == obj || (!(obj instanceof IntrinsicSizeElement) ? null : (IntrinsicSizeElement) obj) != null;
    }

    @Override
    public final ModifierNode createNode() {
        IntrinsicSizeModifier node = new IntrinsicSizeModifier((byte) 0);
        node.intrinsicMode = 1;
        node.enforced = true;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        IntrinsicSizeModifier intrinsicSizeModifier = (IntrinsicSizeModifier) node;
        Checks.validate(intrinsicSizeModifier.kind, 0);
        intrinsicSizeModifier.intrinsicMode = 1;
        intrinsicSizeModifier.enforced = true;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, with 1231 being Boolean.hashCode(true), so all equal
        // instances hash alike.
        return CanvasHelpers2.w(1) * 31 + 1231;
    }
}
