package unnamed;

import android.graphics.PathMeasure;

/** The path measure over a platform PathMeasure (PathMeasurer) under the name SharedState gives it. */
public final class PlatformPathMeasure extends PathMeasurer {
    public PlatformPathMeasure(PathMeasure measure) {
        super(measure);
    }
}
