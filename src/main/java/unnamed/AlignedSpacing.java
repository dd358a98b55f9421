package unnamed;

/**
 * The aligner of a spaced arrangement under the name the workspace panel's footer gives it (kind 1:
 * the spaced group placed by the given alignment): see AlignmentLambda.
 */
public class AlignedSpacing extends AlignmentLambda {
    public AlignedSpacing(Object alignment, byte kind) {
        super(alignment, kind);
    }
}
