/*
 * Static helpers that call the platform directly: one creates a MotionPredictor for a context, one
 * adds a visible line's bounds to a CursorAnchorInfo builder, and reset does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MotionPredictor;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    public static MotionPredictor createMotionPredictor(Context context) {
        return new MotionPredictor(context);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void reset() {
    }
}
