package unnamed;

/**
 * The aligner of a spaced arrangement by a given alignment (AlignmentLambda kind 1), under the name
 * the new drawing save row builds it by (new pc(8, new BorderShape(end alignment))).
 */
public final class BorderShape extends AlignmentLambda {
    public BorderShape(Object alignment) {
        super(alignment, (byte) 1);
    }
}
