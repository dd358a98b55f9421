package unnamed;

/**
 * An alignment line: a position that a layout reports to its parent, with the function that merges
 * two positions of it (the lower or the higher) when several children report it. kind 0 runs
 * horizontally (a baseline), 1 vertically.
 */
public abstract class HandlerBase {
    public final BinaryFunction merger;
    public final byte kind;

    public HandlerBase(BinaryFunction merger, byte kind) {
        this.merger = merger;
        this.kind = kind;
    }

    public HandlerBase(byte kind) {
        this(null, kind);
    }
}
