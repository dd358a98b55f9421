package unnamed;

/** SpacingAlignment under the name a new-drawing preset row's spaced arrangement aligns its items by. */
public final class SpaceAligner extends SpacingAlignment {
    public SpaceAligner(byte kind) {
        super(kind);
    }
}
