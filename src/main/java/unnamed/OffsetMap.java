package unnamed;

/**
 * The offset mapping of a transformed text. Kind 4 is the identity of a text shown as it is:
 * each offset maps to itself, checked to lie within the other text (originalLength and
 * transformedLength are the two texts' lengths).
 */
public final class OffsetMap extends Direction {
    public final int originalLength;
    public final int transformedLength;
    public final byte kind;

    public OffsetMap(int originalLength, int transformedLength, byte kind) {
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
        this.kind = kind;
    }

    @Override
    public int originalToTransformed(int offset) {
        CanvasComposeUtils.checkOriginalOffset(offset, this.transformedLength, offset);
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        CanvasComposeUtils.checkTransformedOffset(offset, this.originalLength, offset);
        return offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetMap && ((OffsetMap) other).kind == this.kind && ((OffsetMap) other).originalLength == this.originalLength
                && ((OffsetMap) other).transformedLength == this.transformedLength;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.originalLength) * 31 + Integer.hashCode(this.transformedLength)) * 31 + this.kind;
    }

    @Override
    public String toString() {
        return "OffsetMapping.Identity";
    }
}
