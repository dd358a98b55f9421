package unnamed;

/**
 * A row's or column's layout as its placement step (TextLayoutApplier) reads it: the cross-axis
 * alignment of the children whose parent data names none.
 */
public final class SpacingSpec {
    public final CrossAxisAlignment defaultAlignment;

    public SpacingSpec(CrossAxisAlignment defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
