package unnamed;

/**
 * The alignment a child of a layout carries in its parent data: a function from the space left
 * around the child (a PackedSize) and the layout direction to the child's offset in it (a
 * PackedOffset).
 */
public final class AlignmentHolder {
    public final BinaryFunction alignment;

    public AlignmentHolder(BinaryFunction alignment) {
        this.alignment = alignment;
    }
}
