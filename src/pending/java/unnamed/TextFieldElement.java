/*
 * Modifier element for a text field. It creates a RecognizerNode from its seven parameters and, on
 * update, pushes new values into an existing node. equals and hashCode decide when the element
 * counts as changed. Equality requires the exact same class, compares the action by identity and
 * compares the other fields by value.
 */
package unnamed;

final class TextFieldElement extends ModifierElement3 {
    public final boolean enabled;
    public final boolean singleLine;
    public final ComponentType options;
    public final Action action;
    public final SharedFlowHolder state;
    public final String text;
    public final OutlineSpec style;

    TextFieldElement(SharedFlowHolder state, OutlineSpec style, boolean singleLine, boolean enabled, String text, ComponentType options, Action action) {
        super();
        this.state = state;
        this.style = style;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.text = text;
        this.options = options;
        this.action = action;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TextFieldElement.class != o.getClass()) {
            return false;
        }
        final TextFieldElement textFieldElement = (TextFieldElement)o;
        return Objects2.areEqual(this.state, textFieldElement.state) && Objects2.areEqual(this.style, textFieldElement.style)
                && this.singleLine == textFieldElement.singleLine && this.enabled == textFieldElement.enabled
                && Objects2.areEqual(this.text, textFieldElement.text)
                && Objects2.areEqual(this.options, textFieldElement.options)
                && this.action == textFieldElement.action;
    }

    /**
     * Each call builds a fresh node holding the same parameters that update later replaces.
     */
    @Override
    public final ModifierNode createNode() {
        return new RecognizerNode(this.state, this.style, this.singleLine, this.enabled, this.text, this.options, this.action);
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        ((RecognizerNode) modifierNode).applyParameters(this.state, this.style, this.singleLine, this.enabled,
                this.text,
                this.options,
                this.action);
    }

    @Override
    public final int hashCode() {
        final SharedFlowHolder state = this.state;
        final int stateHash = (state != null ? state.hashCode() : 0) * 31;
        final OutlineSpec style = this.style;
        // A null state, style, text or options counts as 0 in the hash, and options contributes
        // only its code.
        final int flagsHash = Helpers.hashBoolean(Helpers.hashBoolean((stateHash + (style != null ? style.hashCode() : 0)) * 31, 31, this.singleLine), 31, this.enabled);
        final String text = this.text;
        final int textHash = (flagsHash + (text != null ? text.hashCode() : 0)) * 31;
        final ComponentType options = this.options;
        // The action's hash is added last with no null check, so hashing requires a non-null
        // action.
        return this.action.hashCode() + (textHash + (options != null ? Integer.hashCode(options.code) : 0)) * 31;
    }
}
