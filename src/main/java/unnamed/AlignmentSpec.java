package unnamed;

/**
 * The aligner of a spaced arrangement (AlignmentLambda) under the name the settings sections build
 * it by, with the kind as an int.
 */
public final class AlignmentSpec extends AlignmentLambda {
    public AlignmentSpec(int kind) {
        super((byte) kind);
    }
}
