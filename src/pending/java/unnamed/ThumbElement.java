/*
 * A modifier element for a thumb driven by an interaction source, a checked flag and an animation
 * spec. createNode starts an AnimationSource with NaN start and end values. updateNode copies the
 * fields over, invalidates measurements when checked flips, and creates the start and end
 * animatables lazily once their values are set. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

final class ThumbElement extends ModifierElement3 {
    public final SharedFlowHolder interactionSource;
    public final boolean checked;
    public final SizedModifierData animationSpec;

    public ThumbElement(SharedFlowHolder interactionSource, boolean checked, SizedModifierData animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNode createNode() {
        AnimationSource animationSource = new AnimationSource();
        animationSource.interactionSource = this.interactionSource;
        animationSource.checked = this.checked;
        animationSource.animationSpec = this.animationSpec;
        // NaN marks a value as not yet known; updateNode tests it with isNaN before creating an
        // animatable.
        float f = Float.NaN;
        animationSource.startValue = f;
        animationSource.endValue = f;
        return animationSource;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + Helpers.hashBoolean(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThumbElement) {
            ThumbElement thumbElement = (ThumbElement) obj;
            if (in0.v(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }

    @Override
    public final void updateNode(ModifierNode hz) {
        AnimationSource animationSource = (AnimationSource) hz;
        animationSource.interactionSource = this.interactionSource;
        boolean wasChecked = animationSource.checked;
        boolean checked = this.checked;
        // Compared against the node's old flag before it is overwritten, so measurements are
        // invalidated only on a real flip.
        if (wasChecked != checked) {
            ComposeHelpers2.invalidateMeasurements(animationSource);
        }
        animationSource.checked = checked;
        animationSource.animationSpec = this.animationSpec;
        // Each animatable is created at most once, and only after its value is no longer NaN;
        // later updates leave an existing one in place.
        if (animationSource.endAnimatable == null && !Float.isNaN(animationSource.endValue)) {
            animationSource.endAnimatable = BackgroundModifier.of(animationSource.endValue);
        }
        if (animationSource.startAnimatable == null && !Float.isNaN(animationSource.startValue)) {
            animationSource.startAnimatable = BackgroundModifier.of(animationSource.startValue);
        }
    }
}
