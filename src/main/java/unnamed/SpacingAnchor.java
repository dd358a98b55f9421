package unnamed;

/** The aligner of a spaced arrangement (see AlignmentLambda; kind 0 keeps the group at the start) under the name the tool picker gives it. */
public final class SpacingAnchor extends AlignmentLambda {
    public SpacingAnchor(int kind) {
        super((byte) kind);
    }
}
