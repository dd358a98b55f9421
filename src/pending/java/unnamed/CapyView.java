/*
 * An abstract View base that implements LayoutOwner. Loading the class sets DEFAULT_MODE to 0 and
 * constructs a ViewCallbacks(2).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class CapyView extends View implements LayoutOwner {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ViewCallbacks(2);
    }

    public CapyView(Context context) {
        super(context);
    }
}
