/*
 * Every segment call draws into path and then records its end point in lastX and lastY, while
 * close leaves them unchanged. The constructor hands this builder to source.h, so a null source
 * leaves the path empty.
 */
package unnamed;

import android.graphics.Path;

/**
 * Replays an SVG path's commands (od1) into an android Path. It tracks the last end point because arcs need their
 * start point.
 */
public final class PathBuilder2 implements yo1 {
    public final Path path;
    /**
     * Both start at 0, so an arc before any moveTo starts from the origin.
     */
    public float lastX;
    public float lastY;

    public PathBuilder2(od1 source) {
        this.path = new Path();
        if (source != null) {
            source.h(this);
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        path.cubicTo(x1, y1, x2, y2, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void arcTo(float arcRx, float arcRy, float arcAngle, boolean largeArc, boolean sweep, float x, float y) {
        // kq1.a receives the previous end point and this builder, so lastX and lastY must be
        // updated only after the call.
        kq1.a(this.lastX, this.lastY, arcRx, arcRy, arcAngle, largeArc, sweep, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        path.close();
    }

    @Override
    public final void quadTo(float x1, float y1, float x, float y) {
        path.quadTo(x1, y1, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
