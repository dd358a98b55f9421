/*
 * A modifier element wrapping a FocusScope. It creates a FocusPropertiesNode holding that scope or
 * points an existing one at it. equals compares whole scopes, while hashCode uses only the scope's
 * state field.
 */
package unnamed;

final class FocusPropertiesElement extends ModifierElement3 {
    public final FocusScope scope;

    public FocusPropertiesElement(FocusScope focusScope) {
        this.scope = focusScope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Scopes are compared with equals, not identity.
            return (obj instanceof FocusPropertiesElement) && this.scope.equals(((FocusPropertiesElement) obj).scope);
        }
        return true;
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        FocusPropertiesNode focusPropertiesNode = new FocusPropertiesNode();
        focusPropertiesNode.scope = this.scope;
        return focusPropertiesNode;
    }

    @Override // unnamed.ModifierElement3
    public final void updateNode(ModifierNode modifierNode) {
        ((FocusPropertiesNode) modifierNode).scope = this.scope;
    }

    @Override
    public final int hashCode() {
        // Hashes only scope.state. A null scope or a null state throws NullPointerException here.
        return this.scope.state.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusPropertiesElement(scope=" + this.scope + ')';
    }
}
