package unnamed;

/**
 * The start alignment of a spaced arrangement under the name the toolbar prompt's body builds it by
 * (new SpacedArrangement(12, new CoroutineErrors(0)), MenuItemContent kind 11): SpacingAlignment kind 0.
 */
public final class CoroutineErrors extends SpacingAlignment {
    public CoroutineErrors(int kind) {
        super(kind);
    }
}
