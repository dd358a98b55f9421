package unnamed;

import android.view.Window;

/**
 * A view parent that has its own window (a dialog's layout): the text field takes the window to
 * show its input in from it, and otherwise from the activity its context leads to.
 */
public abstract class WindowOwner {
    public Window window;
}
