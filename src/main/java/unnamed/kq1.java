package unnamed;

/**
 * An SVG elliptical arc as cubic curves. a(lastX, lastY, rx, ry, angle, largeArc, sweep, x, y,
 * sink) draws the arc from the current point (lastX, lastY) to (x, y) into sink, as the SVG
 * specification's endpoint parameterization gives it: radii too small to reach the end point are
 * scaled up, a zero radius draws a line, and an end point equal to the start draws nothing. Each
 * curve covers at most a quarter turn.
 */
public final class kq1 {
    private kq1() {
    }

    public static void a(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc, boolean sweep,
            float x, float y, yo1 sink) {
        if (lastX == x && lastY == y) {
            return;
        }
        if (rx == 0.0f || ry == 0.0f) {
            sink.lineTo(x, y);
            return;
        }
        double radiusX = Math.abs(rx);
        double radiusY = Math.abs(ry);
        double rotation = Math.toRadians(angle % 360.0);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        // The start point in the ellipse's own axes, relative to the chord's midpoint.
        double halfDx = (lastX - x) / 2.0;
        double halfDy = (lastY - y) / 2.0;
        double x1 = cos * halfDx + sin * halfDy;
        double y1 = -sin * halfDx + cos * halfDy;
        double scale = (x1 * x1) / (radiusX * radiusX) + (y1 * y1) / (radiusY * radiusY);
        if (scale > 1.0) {
            double grow = Math.sqrt(scale);
            radiusX *= grow;
            radiusY *= grow;
        }
        double rxSq = radiusX * radiusX;
        double rySq = radiusY * radiusY;
        double numerator = rxSq * rySq - rxSq * y1 * y1 - rySq * x1 * x1;
        double denominator = rxSq * y1 * y1 + rySq * x1 * x1;
        double coefficient = Math.sqrt(Math.max(0.0, numerator / denominator));
        if (largeArc == sweep) {
            coefficient = -coefficient;
        }
        double centerX1 = coefficient * (radiusX * y1 / radiusY);
        double centerY1 = coefficient * -(radiusY * x1 / radiusX);
        double centerX = cos * centerX1 - sin * centerY1 + (lastX + x) / 2.0;
        double centerY = sin * centerX1 + cos * centerY1 + (lastY + y) / 2.0;
        // Start angle and sweep on the unit circle.
        double ux = (x1 - centerX1) / radiusX;
        double uy = (y1 - centerY1) / radiusY;
        double vx = (-x1 - centerX1) / radiusX;
        double vy = (-y1 - centerY1) / radiusY;
        double start = Math.atan2(uy, ux);
        double extent = Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
        if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        } else if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        }
        int segments = Math.max(1, (int) Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-9));
        double step = extent / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4.0);
        double theta = start;
        for (int i = 0; i < segments; i++) {
            double cos1 = Math.cos(theta);
            double sin1 = Math.sin(theta);
            double theta2 = theta + step;
            double cos2 = Math.cos(theta2);
            double sin2 = Math.sin(theta2);
            // Control and end points on the unit circle, then onto the ellipse.
            double p1x = cos1 - k * sin1;
            double p1y = sin1 + k * cos1;
            double p2x = cos2 + k * sin2;
            double p2y = sin2 - k * cos2;
            boolean last = i == segments - 1;
            float endX = last ? x : (float) (centerX + radiusX * cos * cos2 - radiusY * sin * sin2);
            float endY = last ? y : (float) (centerY + radiusX * sin * cos2 + radiusY * cos * sin2);
            sink.cubicTo(
                    (float) (centerX + radiusX * cos * p1x - radiusY * sin * p1y),
                    (float) (centerY + radiusX * sin * p1x + radiusY * cos * p1y),
                    (float) (centerX + radiusX * cos * p2x - radiusY * sin * p2y),
                    (float) (centerY + radiusX * sin * p2x + radiusY * cos * p2y),
                    endX, endY);
            theta = theta2;
        }
    }
}
