package unnamed;

import kotlin.Function;

/**
 * A semantics action with its label, as the accessibility properties hold it (custom actions, toolbar
 * actions): the label that is read out and the function that performs the action.
 */
public final class LabeledAction {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    public String getLabel() {
        return this.label;
    }

    public Function getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LabeledAction && java.util.Objects.equals(this.label, ((LabeledAction) other).label)
                && this.action == ((LabeledAction) other).action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.label) * 31 + System.identityHashCode(this.action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
