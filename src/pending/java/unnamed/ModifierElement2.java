/*
 * Describes a clickable modifier: create builds a ClickableModifierNode from the six fields, and
 * update copies them onto an existing node. equals and hashCode both compare these same fields.
 */
package unnamed;

final class ModifierElement2 extends BaseModifier {
    public final boolean enabled;
    public final SharedFlowHolder shape;
    public final boolean focused;
    public final boolean pressed;
    public final ClickableParams border;
    public final Transformer colorSpec;

    public ModifierElement2(boolean enabled, SharedFlowHolder shape, boolean focused, boolean pressed, ClickableParams border, Transformer transformer) {
        this.enabled = enabled;
        this.shape = shape;
        this.focused = focused;
        this.pressed = pressed;
        this.border = border;
        this.colorSpec = transformer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || ModifierElement2.class != obj.getClass()) {
            return false;
        }
        ModifierElement2 other = (ModifierElement2) obj;
        if (this.enabled == other.enabled && ObjectUtils.areEqual(this.shape, other.shape)) {
            // colorSpec is compared by identity, so two distinct transformer objects count as
            // different even if they behave alike.
            if (this.focused == other.focused && this.pressed == other.pressed && this.border.equals(other.border) && this.colorSpec == other.colorSpec) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final ModifierNode create() {
        return new ClickableModifierNode(this.enabled, this.shape, this.focused, this.pressed, this.border, this.colorSpec);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ClickableModifierNode node = (ClickableModifierNode) modifierNode;
        boolean z = node.enabled;
        boolean z2 = this.enabled;
        // Only a real change of enabled triggers flushLayout, so updates that keep the same value
        // do not flush.
        if (z != z2) {
            node.enabled = z2;
            EditorUtils.flushLayout(node);
        }
        // colorSpec is assigned every time; the other fields go through updateState, with nulls in
        // two slots and the node's own vector.
        node.colorSpec = this.colorSpec;
        ScalarVector scalarVector = node.vector;
        node.updateState(this.shape, null, this.focused, this.pressed, null, this.border, scalarVector);
    }

    @Override
    public final int hashCode() {
        int hashBoolean = Boolean.hashCode(this.enabled) * 31;
        SharedFlowHolder shape = this.shape;
        // A null shape hashes as 0, in line with equals comparing shapes while tolerating null.
        int hash = Helpers.hashBoolean(Helpers.hashBoolean((hashBoolean + (shape != null ? shape.hashCode() : 0)) * 961, 31, this.focused), 31, this.pressed);
        // The border is hashed by its value field, while equals calls border.equals.
        return this.colorSpec.hashCode() + Helpers.hashInt(this.border.value, hash, 31);
    }
}
