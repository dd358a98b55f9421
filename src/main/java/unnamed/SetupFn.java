package unnamed;

/**
 * The offset of a vertical slide, as the new-drawing drawer slides in (kind 5, slideInVertically) and
 * out (kind 7, slideOutVertically): from the content's size (PackedSize, width << 32 | height) the
 * offset (PackedOffset, x << 32 | y) at x 0 and the y that offset gives for the content's height.
 */
public final class SetupFn implements Transformer {
    public final Function offset;
    public final int kind;

    public SetupFn(Function offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        long size = ((PackedSize) value).packedValue;
        int y = ((Integer) this.offset.invoke((int) size)).intValue();
        return new PackedOffset(y & 0xFFFFFFFFL);
    }
}
