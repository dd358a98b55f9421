/*
 * Builds the single shared DEFAULT StateFactory once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class ColorDefaults {
    public static final StateFactory DEFAULT;

    static {
        Alignment defaultFactory = new Alignment(21);
        DEFAULT = new StateFactory(defaultFactory, 1);
    }
}
