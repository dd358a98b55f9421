package unnamed;

/**
 * Arc path command whose kind picks the variant: 0 ArcTo, ending at (endX, endY), and 1
 * RelativeArcTo, ending at the current point plus (endX, endY). The ellipse has the two radii and
 * is rotated by theta degrees; largeArc and sweep pick which of the four arcs is drawn. Like
 * PathLineTo it is a plain command, neither curve nor quad, so it passes 3 to SlotBase.
 */
public final class PathArc extends SlotBase {
    public final byte kind;
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean largeArc;
    public final boolean sweep;
    public final float endX;
    public final float endY;

    public PathArc(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep,
            float endX, float endY, byte kind) {
        super(3);
        this.kind = kind;
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.endX = endX;
        this.endY = endY;
    }
}
