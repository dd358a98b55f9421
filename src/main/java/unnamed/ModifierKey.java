package unnamed;

/**
 * How content exits when its visibility changes (an ExitTransition): the fade, slide, size change and
 * scale in data, none of them set for DEFAULT, which exits at once.
 */
public class ModifierKey {
    public static final ModifierKey DEFAULT = new ModifierKey(new TransitionData(null, null, null, null, null, 127));

    public final TransitionData data;

    public ModifierKey(TransitionData data) {
        this.data = data;
    }

    /** This exit transition together with other (ExitTransition.plus, as the preferences' page slide adds its fade). */
    public final ModifierKey combine(ModifierKey other) {
        return new ModifierKey(this.data.plus(other.data));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ModifierKey && (((ModifierKey) other).data).equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return this == DEFAULT ? "ExitTransition.None" : "ExitTransition: " + this.data;
    }
}
