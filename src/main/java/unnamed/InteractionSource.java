package unnamed;

/**
 * How content enters when its visibility changes (an EnterTransition): the fade, slide, size change and
 * scale in data, none of them set for DEFAULT, which enters at once.
 */
public class InteractionSource {
    public static final InteractionSource DEFAULT = new InteractionSource(new TransitionData(null, null, null, null, null, 127));

    public final TransitionData data;

    public InteractionSource(TransitionData data) {
        this.data = data;
    }

    /** This enter transition together with other (EnterTransition.plus, as the preferences' page slide adds its fade). */
    public final InteractionSource a(InteractionSource other) {
        return new InteractionSource(this.data.plus(other.data));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InteractionSource && (((InteractionSource) other).data).equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return this == DEFAULT ? "EnterTransition.None" : "EnterTransition: " + this.data;
    }
}
