package unnamed;

public final class ByteTag extends CanvasHelpers {
    /**
     * Shared instance; tag 26 is handed unchanged to CanvasHelpers.
     */
    public static final ByteTag INSTANCE = new ByteTag((byte) 26);

    public ByteTag(byte tag) {
        super(tag);
    }
}
