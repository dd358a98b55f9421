package unnamed;

/** The aligner of a spaced arrangement (see AlignmentLambda; kind 0 keeps the group at the start) under the name the pen-tilt rows give it. */
public final class HorizontalAligner extends AlignmentLambda {
    public HorizontalAligner(byte kind) {
        super(kind);
    }
}
