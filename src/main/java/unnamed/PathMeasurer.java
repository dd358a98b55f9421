package unnamed;

import android.graphics.PathMeasure;

/**
 * Measures an app path (PathHolder) and copies pieces of it by distance along the path, as the
 * trimmed and dashed path painters do. measure and pathMeasure name the same platform measure.
 */
public class PathMeasurer {
    public final PathMeasure measure;
    public final PathMeasure pathMeasure;

    public PathMeasurer() {
        this(new PathMeasure());
    }

    public PathMeasurer(PathMeasure measure) {
        this.measure = measure;
        this.pathMeasure = measure;
    }

    /** Appends the piece between start and stop distance to destination, starting with a moveTo. */
    public final boolean getSegment(float start, float stop, PathHolder destination) {
        return this.measure.getSegment(start, stop, destination.path, true);
    }
}
