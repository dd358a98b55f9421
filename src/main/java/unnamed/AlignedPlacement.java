package unnamed;

/**
 * The aligner of a spaced arrangement (see AlignmentLambda; kind 1 places the group by the given alignment)
 * under the name the pen-tilt editor's direction row gives it (PenTiltEditorContent: packed toward the end).
 */
public final class AlignedPlacement extends AlignmentLambda {
    public AlignedPlacement(Object alignment, byte kind) {
        super(alignment, kind);
    }
}
