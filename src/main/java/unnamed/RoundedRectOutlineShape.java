/*
 * Turns four corner sizes into an outline for a given size. It returns a plain rectangle when the
 * four radii passed in sum to zero, and otherwise builds a rounded-rectangle path. The mirrored
 * flag keeps start and end corners in place under right-to-left layout, and it takes part in both
 * equality and hashing.
 */
package unnamed;

public final class RoundedRectOutlineShape extends CornerShape {

    public final boolean mirrored;

    public RoundedRectOutlineShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
        this.mirrored = false;
    }

    public RoundedRectOutlineShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart, boolean mirrored) {
        super(topStart, topEnd, bottomEnd, bottomStart);
        this.mirrored = mirrored;
    }

    /** A mirrored shape keeps its start and end corners in right-to-left layouts. */
    @Override
    public final boolean keepsCornerOrder() {
        return this.mirrored;
    }

    @Override
    public final JsonBuilder createOutline(long size, float density, float densityFactor, float baseDensity, float containerHeight, TextDirection layoutDirection) {
        // When the four values sum to zero, the outline is the size rectangle at offset 0 and no
        // path is built.
        if (density + densityFactor + baseDensity + containerHeight == 0.0f) {
            return new KeyModifierElement(Rect2.of(RectFactory.offsetRect(0L, size)));
        }
        // Corners keep their order unless the direction is right-to-left and mirroring is off
        boolean keepOrder = this.mirrored || layoutDirection == TextDirection.Ltr;
        PathHolder path = PathUtils.newPathWrapper();
        Rect2 rect = Rect2.of(RectFactory.offsetRect(0L, size));
        // Under right-to-left without mirroring, start and end swap. With density 4 and
        // densityFactor 8, top start gets 8 and top end gets 4, and the bottom pair swaps the same
        // way.
        float topStart = keepOrder ? density : densityFactor;
        float topEnd = keepOrder ? densityFactor : density;
        float bottomEnd = keepOrder ? baseDensity : containerHeight;
        float bottomStart = keepOrder ? containerHeight : baseDensity;
        RoundRectPaths.addRoundRect(path, rect, topStart, topEnd, bottomEnd, bottomStart);
        return new CanvasSize(path);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundedRectOutlineShape shape)) return false;
        // Shapes are equal only when all four corner sizes and the mirrored flag match, and an
        // object of any other class is never equal.
        return StringUtils.areEqual(this.topStart, shape.topStart) && StringUtils.areEqual(this.topEnd, shape.topEnd) && StringUtils.areEqual(this.bottomEnd, shape.bottomEnd) && StringUtils.areEqual(this.bottomStart, shape.bottomStart) && this.mirrored == shape.mirrored;
    }

    @Override
    public final int hashCode() {
        Object[] e = new Object[5];
        e[0] = this.topStart;
        e[1] = this.topEnd;
        e[2] = this.bottomEnd;
        e[3] = this.bottomStart;
        e[4] = Boolean.valueOf(this.mirrored);
        // The hash covers the same five values that equals compares, so equal shapes always hash
        // alike.
        return ComposeHelpers2.listOf(e).hashCode();
    }
}
