package unnamed;

/**
 * The offset of a slide transition (slideIn/slideOut horizontally or vertically): from the content's
 * size (PackedSize) it gives the offset (PackedOffset) that offset hands back for the full width (kinds
 * 0 slide in and 2 slide out, horizontally) or height (1 and 3, vertically).
 */
public final class ProofAxis implements Transformer {
    public final Fn1 offset;
    public final byte kind;

    public ProofAxis(Fn1 offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        long size = ((PackedSize) value).packedValue;
        if (this.kind == 0 || this.kind == 2) {
            int x = ((Integer) this.offset.transform((int) (size >> 32))).intValue();
            return new PackedOffset((long) x << 32);
        }
        int y = ((Integer) this.offset.transform((int) size)).intValue();
        return new PackedOffset(y & 0xFFFFFFFFL);
    }
}
