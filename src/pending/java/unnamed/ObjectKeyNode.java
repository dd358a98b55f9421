/*
 * Modifier element keyed by one KeyObject. Two elements are equal when their keys are equal,
 * createNode wraps the key in a ConsumedInsetsModifier, and updateNode reuses an existing node.
 */
package unnamed;

final class ObjectKeyNode extends ModifierElement3 {
    public final KeyObject key;

    public ObjectKeyNode(KeyObject key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectKeyNode)) return false;
        boolean areKeysEqual = StringUtils.equalsSafe(((ObjectKeyNode) other).key, key);
        return areKeysEqual;
    }

    @Override
    public final ModifierNode createNode() {
        return new ConsumedInsetsModifier(key);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ConsumedInsetsModifier modifierNode = (ConsumedInsetsModifier) node;
        // Assigns the key and invalidates only when it differs from the node's current insets, so
        // an equal key causes no invalidation.
        if (!StringUtils.equalsSafe(key, modifierNode.insets)) {
            modifierNode.insets = key;
            modifierNode.invalidateInsets();
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
