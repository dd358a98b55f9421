package unnamed;

import android.view.View;

/** The composition handle of an Android view held by a ViewHolder: the view it belongs to. */
public final class ViewCompositionHandle {
    public final View view;

    public ViewCompositionHandle(View view) {
        this.view = view;
    }
}
