package unnamed;

/**
 * An enter transition under the name the animation-spec builders give it (AnimationSpecs.animateWith
 * and spring): an InteractionSource over the same transition data.
 */
public final class EnterAnimation extends InteractionSource {
    public EnterAnimation(TransitionData data) {
        super(data);
    }
}
