package unnamed;

/**
 * The start alignment of spaced arrangements under the name most layouts use
 * (new SpacedArrangement(space, new ArrangementAlignment(0))): the same as SpacingAlignment.
 */
public final class ArrangementAlignment extends SpacingAlignment {
    public ArrangementAlignment(int kind) {
        super(kind);
    }
}
