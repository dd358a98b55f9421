/*
 * Holds a single shared StateFactory built from Alignment(22) and 0.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class ap0 {
    public static final StateFactory DEFAULT_SPEC = new StateFactory(new Alignment(22), 0);
}
