package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * The owner view's group of embedded Android views (Compose's AndroidViewsHandler) as
 * {@link Pipeline#getAndroidViewsHandler$ui()} hands it out: the views themselves, kept with a map
 * from each layout node to its view holder and one back. Only a {@link Pipeline} has one, and none
 * exists at run time here (the host is the stand-in p).
 */
public abstract class AndroidViewsHandler extends ViewGroup {
    public AndroidViewsHandler(Context context) {
        super(context);
    }

    /** layout node to the holder of its view */
    public abstract HashMap getLayoutNodeToHolder();

    /** holder to its layout node */
    public abstract HashMap getHolderToLayoutNode();
}
