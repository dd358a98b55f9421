package unnamed;

/** The vector path nodes' static defaults: whether assertions are off (TrimmedPathPainter reads it). */
public final class VectorNodeDefaults {
    public static final boolean $assertionsOff = !VectorNodeDefaults.class.desiredAssertionStatus();

    private VectorNodeDefaults() {
    }
}
