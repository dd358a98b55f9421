/*
 * Holds a label string and a PanelOptions action as an immutable value, with equality and hashing
 * over both and a toString that names them.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final PanelOptions action;
    /** The label and the action under the short names that the semantics merge and translation code read. */
    public final String a;
    public final PanelOptions b;

    /**
     * a and b are final and set from the same arguments as label and action, so equals and
     * hashCode can leave them out.
     */
    public AccessibilityAction(final String label, final PanelOptions action) {
        super();
        this.label = label;
        this.action = action;
        this.a = label;
        this.b = action;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // The same instance is equal at once; otherwise the labeled block falls through to the
        // local b = false, unless o is an AccessibilityAction whose label and action both match,
        // in which case the break skips that assignment.
        if (this != o) {
            compare: {
                if (o instanceof AccessibilityAction) {
                    final AccessibilityAction accessibilityAction = (AccessibilityAction) o;
                    if (StringUtils.equal(this.label, (Object) accessibilityAction.label) && StringUtils.equal((Object) this.action, (Object) accessibilityAction.action)) {
                        break compare;
                    }
                }
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final String label = this.label;
        int n = 0;
        int hashCode;
        // A null field adds 0: a null label and an action hashing to 5 give 0 * 31 + 5 = 5.
        if (label != null) {
            hashCode = label.hashCode();
        } else {
            hashCode = 0;
        }
        final int n2 = hashCode * 31;
        final PanelOptions action = this.action;
        if (action != null) {
            n = action.hashCode();
        }
        return n2 + n;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + (Object) this.action + ")";
    }
}
