package unnamed;

/** A path effect for the stroke paint: the android PathEffect as a TaggedValue of its kind. */
public final class EffectWrapper extends TaggedValue {
    public EffectWrapper(Object effect, byte kind) {
        super(effect, kind);
    }
}
