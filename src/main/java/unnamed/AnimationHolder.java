package unnamed;

/**
 * An enter transition under the name the new-drawing drawer builds it by (DrawingSaveContent kind 1):
 * an InteractionSource over the same transition data.
 */
public final class AnimationHolder extends InteractionSource {
    public AnimationHolder(TransitionData data) {
        super(data);
    }
}
