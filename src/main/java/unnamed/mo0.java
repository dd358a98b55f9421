/*
 * Declares two calls, b0 and j, each taking a KeyEvent and returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface mo0
extends ny {
    public boolean b0(KeyEvent event);

    public boolean j(KeyEvent event);
}
