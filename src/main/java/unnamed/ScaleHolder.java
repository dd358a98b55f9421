package unnamed;

/**
 * An exit transition under the name the new-drawing drawer builds it by (DrawingSaveContent kind 1):
 * a ModifierKey over the same transition data.
 */
public final class ScaleHolder extends ModifierKey {
    public ScaleHolder(TransitionData data) {
        super(data);
    }
}
