package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Compose's owner view under the name the focus search (FocusTraversalUtils) tests for: a view
 * group that resolves directional focus itself through requestFocus(direction, rect). This app's
 * Compose host (HostComposeView on the stand-in p) draws its scene in one plain View, so no view
 * in its tree is one; the search then takes its other branches.
 */
public abstract class n3 extends ViewGroup {
    public n3(Context context) {
        super(context);
    }
}
