package unnamed;

/**
 * The aligner of a spaced arrangement (AlignmentLambda) under the name its callers use.
 */
public final class ArrangementAnchor extends AlignmentLambda {
    public ArrangementAnchor(byte kind) {
        super(kind);
    }
}
