package unnamed;

/**
 * A view model initializer: the model's class and the function that makes the model from the creation extras.
 */
public final class LayoutPair2 {
    public final KClassRef primary;
    public final Transformer secondary;

    public LayoutPair2(KClassRef anchorPoint, Transformer colorState) {
        this.primary = anchorPoint;
        this.secondary = colorState;
    }
}
