package unnamed;

/**
 * Two-coordinate path command whose kind picks the variant: 0 LineTo, 1 MoveTo, 2 ReflectiveQuadTo,
 * 3 RelativeLineTo, 4 RelativeMoveTo and 5 RelativeReflectiveQuadTo, to (x, y) or by (x, y) for the
 * relative ones. The reflective quadratics are quad commands; the others are plain ones, as
 * PathLineTo passes 3 to SlotBase.
 */
public final class PathPoint extends SlotBase {
    public final byte kind;
    public final float x;
    public final float y;

    public PathPoint(float x, float y, byte kind) {
        super(kind == 2 || kind == 5 ? 1 : 3);
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
