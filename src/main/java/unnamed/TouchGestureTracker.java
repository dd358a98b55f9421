/*
 * Holds touch gesture state: a consumed flag, a mode starting at 0, the callback, and a
 * GestureDetector whose listener is given this tracker.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class TouchGestureTracker {
    public boolean consumed;
    public final HostServiceLookup callback;
    public int mode;
    public final GestureDetector gestureDetector;

    public TouchGestureTracker(final Context context, final HostServiceLookup callback) {
        super();
        this.callback = callback;
        this.mode = 0;
        this.gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
    }
}
