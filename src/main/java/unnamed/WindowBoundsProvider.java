package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of an activity's window (androidx.window's bounds calculator), as WindowBoundsResolver does. */
public interface WindowBoundsProvider {
    Rect getWindowBounds(Activity activity);
}
