package unnamed;

/**
 * One sample of a stroke element's track, as HashChainNode.submit hands it to its listener: the
 * origin in the element's track, the two normalised ends, the scale, the owner's key, the category
 * colour and the binding it came from.
 */
public final class ShapeSegment {
    public final long origin;
    public final long start;
    public final long end;
    public final long scale;
    public final long ownerKey;
    public final float[] categoryColor;
    public final ListenerBinding2 binding;

    public ShapeSegment(long origin, long start, long end, long scale, long ownerKey, float[] categoryColor, ListenerBinding2 binding) {
        this.origin = origin;
        this.start = start;
        this.end = end;
        this.scale = scale;
        this.ownerKey = ownerKey;
        this.categoryColor = categoryColor;
        this.binding = binding;
    }
}
