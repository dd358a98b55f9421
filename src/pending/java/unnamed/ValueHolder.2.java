package unnamed;

public final class ValueHolder {
    public short maxWidth;
    public final IntObjectMap buffer;

    public ValueHolder() {
        super();
        // maxWidth starts at 300.
        maxWidth = 300;
        IntObjectMap defaults = SpecDefaults.defaultSpec;
        this.buffer = new IntObjectMap();
    }

    /**
     * Stores a new holder under viewType, replacing any earlier holder for that type, and returns
     * it.
     */
    public final ViewStateHolder addItem(Float value, int viewType) {
        var spec = MotionTokens.defaultSpec;
        var holder = new ViewStateHolder(spec, value, (byte) 3);
        buffer.put(viewType, holder);
        return holder;
    }
}
