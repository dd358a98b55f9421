package unnamed;

import android.graphics.PathMeasure;

/** The path measure over a platform PathMeasure (PathMeasurer) that the path-measure local gives by default. */
public final class PathMeasureHolder extends PathMeasurer {
    public PathMeasureHolder(PathMeasure measure) {
        super(measure);
    }
}
