package unnamed;

/**
 * A layer block chosen by kind. Kind 0 (the only one made, as TransitionDefaults.DEFAULT) is the
 * default layer block of a placed child: it leaves the layer as it is.
 */
public final class FixedScaleSpecHolder implements ModifierKey1 {
    public final int kind;

    public FixedScaleSpecHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object transform(Object layer) {
        return invoke(layer);
    }
}
