/*
 * Describes a veil effect as a modifier element holding a transition, an animation, enter and exit
 * parts and a transform state. createNode builds a VeilModifierNode from four of these fields, and
 * updateNode later overwrites the same four on an existing node, so both methods must change
 * together when a field is added. equals and hashCode decide whether an element counts as
 * unchanged, and both cover all five fields, including transition, which no node receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier element whose fields are copied into a VeilModifierNode; the node is created once and
 * then refreshed through updateNode.
 */
final class VeilModifierElement extends BaseModifier {
    public final TransitionNode transition;
    public final VeilAnimation veilAnimation;
    public final InteractionSource enter;
    public final ExitSpec exit;
    public final TypefaceResolver mutableTransformState;

    public VeilModifierElement(
            TransitionNode transition,
            VeilAnimation veilAnimation,
            InteractionSource enter,
            ExitSpec exit,
            TypefaceResolver mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final ModifierNode createNode() {
        VeilModifierNode node = new VeilModifierNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // The cast assumes the node was built by this class's createNode; a node of any other type
        // throws ClassCastException.
        VeilModifierNode veilModifierNode = (VeilModifierNode) node;
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VeilModifierElement) {
                VeilModifierElement veilModifierElement = (VeilModifierElement) other;
                // transition and mutableTransformState must be the very same instances, while
                // enter and exit are compared with equals, so a null enter or exit on this side
                // throws instead of returning false.
                if (this.transition != veilModifierElement.transition
                        || !StringUtils.areEqual(this.veilAnimation, veilModifierElement.veilAnimation)
                        || !this.enter.equals(veilModifierElement.enter)
                        || !this.exit.equals(veilModifierElement.exit)
                        || this.mutableTransformState != veilModifierElement.mutableTransformState) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the five parts with the usual 31 multiplier; enter and exit contribute through
        // their state fields.
        int hashCode = this.exit.state.hashCode();
        int hashCode2 = this.enter.state.hashCode();
        // Transition is nested deepest, so it is multiplied by 31 four times, veilAnimation three
        // times, enter's state twice, exit's state once, and mutableTransformState's hash is added
        // as is.
        return this.mutableTransformState.hashCode() + ((hashCode + ((hashCode2 + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ')';
    }
}
