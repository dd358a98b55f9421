/*
 * Modifier element keyed by an Action: createNode wraps it in a new ContentPaddingNode and attach
 * writes it into an existing node's callback.
 */
package unnamed;

final class ReferenceKey extends ModifierElement3 {
    public final Action key;

    public ReferenceKey(Action action) {
        this.key = action;
    }

    @Override
    public final boolean equals(Object obj) {
        // Keys compare by reference, so elements wrapping distinct Action objects never match;
        // hashCode agrees with this.
        return this == obj || ((obj instanceof ReferenceKey) && this.key == ((ReferenceKey) obj).key);
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        return new ContentPaddingNode(this.key);
    }

    @Override // unnamed.ModifierElement3
    public final void attach(ModifierNode modifierNode) {
        ((ContentPaddingNode) modifierNode).callback = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
