package unnamed;

/**
 * The aligner of a spaced arrangement (AlignmentLambda) under the name its callers use.
 */
public final class ArrangementLambda extends AlignmentLambda {
    public ArrangementLambda(byte kind) {
        super(kind);
    }
}
