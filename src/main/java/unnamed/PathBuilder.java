/*
 * Records a path outline as a list of DirectedPoint entries, each a position with a direction. The
 * constructor passes this builder to path.h and then appends the point still being built. current
 * holds that unfinished point: each segment call adds its first control point to current, appends
 * it, then starts a new current at the segment end, whose direction is the end minus the last
 * control point. After close, the next flush merges current into the subpath's first point at
 * currentIndex instead of appending it.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements yo1 {
    /**
     * Set only by close. When it is set, a flush merges current into the entry at currentIndex and
     * replaces that entry.
     */
    public boolean dirty;
    public final ArrayList segments;
    public DirectedPoint current;
    public float startX;
    public float startY;
    /**
     * While autoClose is false, cubicTo appends a point only when pendingCurve is set, then clears
     * it. arcTo sets both flags before calling kq1.a and restores autoClose afterwards.
     */
    public boolean pendingCurve;
    public boolean autoClose;
    /**
     * Index in segments where the current subpath's first point goes, or -1 before the first
     * moveTo.
     */
    public int currentIndex;

    public PathBuilder(od1 path) {
        this.segments = new ArrayList();
        this.current = null;
        this.pendingCurve = false;
        this.autoClose = true;
        this.currentIndex = -1;
        if(path != null) {
            path.h(this);
            // Flushes the final subpath the same way moveTo does. If no subpath was started,
            // current stays null and nothing is added.
            if(this.dirty) {
                this.current.merge((DirectedPoint)this.segments.get(this.currentIndex));
                this.segments.set(this.currentIndex, this.current);
                this.dirty = false;
            }
            DirectedPoint point = this.current;
            if(point != null) {
                this.segments.add(point);
            }
        }
    }

    @Override
    public void moveTo(float x, float y) {
        ArrayList segs = this.segments;
        if(this.dirty) {
            this.current.merge((DirectedPoint)segs.get(this.currentIndex));
            segs.set(this.currentIndex, this.current);
            this.dirty = false;
        }
        DirectedPoint point = this.current;
        if(point != null) {
            segs.add(point);
        }
        this.startX = x;
        this.startY = y;
        // A new subpath starts with zero direction, and its index is the list size after the
        // previous point was appended.
        this.current = new DirectedPoint(x, y, 0.0f, 0.0f);
        this.currentIndex = segs.size();
    }

    @Override
    public void lineTo(float x, float y) {
        // Needs a prior moveTo because current must not be null. The new direction is the end
        // minus the old point's start: an end of (3, 4) and a start of (1, 1) give (2, 3).
        this.current.addPoint(x, y);
        this.segments.add(this.current);
        DirectedPoint point = this.current;
        this.current = new DirectedPoint(x, y, x - point.startX, y - point.startY);
        this.dirty = false;
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        this.current.addPoint(x1, y1);
        this.segments.add(this.current);
        // The end direction of a quadratic is the end minus the control point: quadTo(1, 1, 3, 2)
        // gives (2, 1).
        this.current = new DirectedPoint(x2, y2, x2 - x1, y2 - y1);
        this.dirty = false;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        if(this.autoClose || this.pendingCurve) {
            this.current.addPoint(x1, y1);
            this.segments.add(this.current);
            this.pendingCurve = false;
        }
        // The direction uses the second control point: (x2, y2) = (2, 2) and (x3, y3) = (5, 6)
        // give (3, 4).
        this.current = new DirectedPoint(x3, y3, x3 - x2, y3 - y2);
        this.dirty = false;
    }

    @Override
    public void arcTo(float rx, float ry, float rotX, boolean largeArc, boolean sweep, float x, float y) {
        this.pendingCurve = true;
        this.autoClose = false;
        kq1.a(this.current.startX, this.current.startY, rx, ry, rotX, largeArc, sweep, x, y, this);
        this.autoClose = true;
        this.dirty = false;
    }

    @Override
    public void close() {
        // close appends current and then draws a line back to the subpath start. dirty is set
        // after lineTo because lineTo clears it.
        this.segments.add(this.current);
        this.lineTo(this.startX, this.startY);
        this.dirty = true;
    }

    /** Adds the oval inscribed in rect to path (the swatch clip circles of SwitcherComposables.showSwatches). */
    public static void addShape(PathHolder path, Bounds rect) {
        PathHolder.addOval(path, rect);
    }
}
