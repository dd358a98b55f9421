/*
 * A modifier element carrying a FlagValue and an enabled flag. createNode builds a NodeHolder from
 * the two fields, and updateNode copies them into an existing holder. equals and hashCode both use
 * the same two fields.
 */
package unnamed;

final class FlagElement extends ModifierElement3 {
    public final FlagValue value;
    public final boolean enabled;

    public FlagElement(FlagValue flagValue, boolean z) {
        this.value = flagValue;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A non-FlagElement argument becomes null and compares false. The value field must be
        // non-null, or equals throws NullPointerException.
        FlagElement flagElement2 = obj instanceof FlagElement ? (FlagElement) obj : null;
        return flagElement2 != null && this.value.equals(flagElement2.value) && this.enabled == flagElement2.enabled;
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        NodeHolder holder = new NodeHolder();
        holder.nodeState = this.value;
        holder.attached = this.enabled;
        return holder;
    }

    @Override // unnamed.ModifierElement3
    public final void updateNode(ModifierNode modifierNode) {
        // The node must be a NodeHolder, as built by createNode, or the cast fails.
        NodeHolder holder = (NodeHolder) modifierNode;
        holder.nodeState = this.value;
        holder.attached = this.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash times 31 plus the boolean's hash.
        return Boolean.hashCode(this.enabled) + (this.value.hashCode() * 31);
    }
}
