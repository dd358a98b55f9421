package unnamed;

/**
 * Where the commands of an SVG path go, one at a time: moves, lines, quadratic and cubic curves,
 * elliptical arcs (rx, ry, x-axis rotation in degrees, large-arc and sweep flags, end point) and
 * close.
 */
public interface yo1 {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void arcTo(float rx, float ry, float rotX, boolean largeArc, boolean sweep, float x, float y);

    void close();
}
