package unnamed;

/**
 * Immutable pair of an anchor point and a color state.
 */
public final class LayoutPair2 {
    public final KClassRef primary;
    public final ColorState secondary;

    public LayoutPair2(KClassRef anchorPoint, ColorState colorState) {
        this.primary = anchorPoint;
        this.secondary = colorState;
    }
}
