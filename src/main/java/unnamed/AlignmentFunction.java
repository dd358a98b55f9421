package unnamed;

/**
 * The start alignment of a spaced arrangement under the name the toolbar manager builds it by
 * (new SpacedArrangement(space, new AlignmentFunction(0)), ToolbarContent2): SpacingAlignment kind 0.
 */
public final class AlignmentFunction extends SpacingAlignment {
    public AlignmentFunction(int kind) {
        super(kind);
    }
}
