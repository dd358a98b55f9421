/*
 * Creates new empty paths wrapped in a PathHolder through a7, and maps
 * CanvasHelpers2.previousIndex(1) to a Path.Direction. create and newPath both forward to
 * newPathWrapper.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final PathHolder newPathWrapper() {
        return new a7(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Path.Direction getDirection() {
        Path.Direction direction;
        int previousIndex = CanvasHelpers2.previousIndex(1);
        // 0 gives CCW and 1 gives CW.
        if (previousIndex == 0) {
            direction = Path.Direction.CCW;
        } else if (previousIndex == 1) {
            direction = Path.Direction.CW;
        } else {
            // Any other index goes to throwUnsupported; null is returned only if that call
            // returns.
            ExceptionThrower.throwUnsupported();
            direction = null;
        }
        return direction;
    }

    /** A new empty path, as newPathWrapper makes it (the border paths of SwitchFunction). */
    public static final PathHolder create() {
        return newPathWrapper();
    }

    public static final PathHolder newPath() {
        return newPathWrapper();
    }
}
