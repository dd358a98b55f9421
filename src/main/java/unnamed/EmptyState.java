/*
 * Stateless singleton modifier element. Each createNode call builds a new FocusableComposeView,
 * and there is nothing to carry over on update.
 */
package unnamed;

final class EmptyState extends ModifierElement3 {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // Nothing to update.
    }

    @Override
    public final ModifierNode createNode() {
        return new FocusableComposeView();
    }

    /**
     * Only the singleton itself is equal, and the fixed hash is consistent with that.
     */
    public final boolean equals(Object obj) {
        return obj == this;
    }

    public final int hashCode() {
        return -659549572;
    }
}
