/*
 * A modifier element that holds an interaction holder, a shape factory, enabled and active flags,
 * a label, a tone and three actions. createNode builds a PlaybackHost from all of these. update
 * pushes the current values into an existing PlaybackHost and re-runs r1 only when an action
 * switched between null and non-null or when active changed. equals and hashCode cover every
 * field, and hashCode requires onPress to be non-null.
 */
package unnamed;

final class ActionButtonElement extends ModifierElement3 {
    public final boolean active;
    public final boolean enabled;
    public final SharedFlowHolder interaction;
    public final String label;
    public final Action onPress;
    public final Action onSecondary;
    public final Action onTertiary;
    public final NodeFactory shape;
    public final ComponentType tone;

    /**
     * The parameters arrive in a different order from the fields: the three actions come first,
     * then shape, interaction, tone, label, enabled and active.
     */
    public ActionButtonElement(Action action, Action action2, Action action3, NodeFactory nodeFactory, SharedFlowHolder sharedFlowHolder, ComponentType componentType, String str, boolean z, boolean z2) {
        this.interaction = sharedFlowHolder;
        this.shape = nodeFactory;
        this.enabled = z;
        this.active = z2;
        this.label = str;
        this.tone = componentType;
        this.onPress = action;
        this.onSecondary = action2;
        this.onTertiary = action3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionButtonElement.class != other.getClass()) {
            return false;
        }
        ActionButtonElement actionButtonElement = (ActionButtonElement) other;
        // The three actions are compared by reference, so building the element with new action
        // instances makes it unequal even when those actions behave alike. The other object fields
        // are compared through in0.v.
        return in0.v(this.interaction, actionButtonElement.interaction) && in0.v(this.shape, actionButtonElement.shape) && this.enabled == actionButtonElement.enabled && this.active == actionButtonElement.active && in0.v(this.label, actionButtonElement.label) && in0.v(this.tone, actionButtonElement.tone) && this.onPress == actionButtonElement.onPress && this.onSecondary == actionButtonElement.onSecondary && this.onTertiary == actionButtonElement.onTertiary;
    }

    @Override
    public final int hashCode() {
        SharedFlowHolder sharedFlowHolder = this.interaction;
        int iHashCode = (sharedFlowHolder != null ? sharedFlowHolder.hashCode() : 0) * 31;
        NodeFactory nodeFactory = this.shape;
        int iHashBoolean = Helpers.hashBoolean(Helpers.hashBoolean((iHashCode + (nodeFactory != null ? nodeFactory.hashCode() : 0)) * 31, 31, this.enabled), 31, this.active);
        String str = this.label;
        int iHashCode2 = (iHashBoolean + (str != null ? str.hashCode() : 0)) * 31;
        ComponentType componentType = this.tone;
        int iHashCode3 = (iHashCode2 + (componentType != null ? Integer.hashCode(componentType.code) : 0)) * 31;
        // onPress is dereferenced without a null check, so a null onPress throws
        // NullPointerException here. The factor 961 is 31 squared, so this term is scaled twice.
        int iHashCode4 = (this.onPress.hashCode() + iHashCode3) * 961;
        Action action = this.onSecondary;
        int iHashCode5 = (iHashCode4 + (action != null ? action.hashCode() : 0)) * 31;
        Action action2 = this.onTertiary;
        // 1231 equals Boolean.hashCode(true), a constant that is added to every hash.
        return (iHashCode5 + (action2 != null ? action2.hashCode() : 0)) * 31 + 1231;
    }

    @Override // unnamed.ModifierElement3
    public final ModifierNode createNode() {
        return new PlaybackHost(this.onPress, this.onSecondary, this.onTertiary, this.shape, this.interaction, this.tone, this.label, this.enabled, this.active);
    }

    @Override // unnamed.ModifierElement3
    public final void update(ModifierNode node) {
        boolean z = true;
        PlaybackHost playbackHost = (PlaybackHost) node;
        playbackHost.Q = true;
        // Only a switch between null and non-null counts here. Replacing one non-null onSecondary
        // with another leaves the flag false and skips both e1 and the layout flush.
        boolean z2 = playbackHost.O == null;
        Action action = this.onSecondary;
        if (z2 != (action == null)) {
            playbackHost.e1();
            EditorUtils.flushLayout(playbackHost);
        } else {
            z = false;
        }
        // This write comes after the comparison above because that comparison needs the node's old
        // value; the same holds for P just below.
        playbackHost.O = action;
        boolean z3 = playbackHost.P == null;
        Action action2 = this.onTertiary;
        if (z3 != (action2 == null)) {
            z = true;
        }
        playbackHost.P = action2;
        // A change in active also sets the flag. It is compared against the node's value before q1
        // receives the new values.
        if (playbackHost.z != this.active) {
            z = true;
        }
        playbackHost.q1(this.interaction, this.shape, this.enabled, this.active, this.label, this.tone, this.onPress);
        // When any of the three checks found a change, r1 runs with false and then with true, in
        // that order.
        if (z) {
            playbackHost.r1(false);
            playbackHost.r1(true);
        }
    }
}
