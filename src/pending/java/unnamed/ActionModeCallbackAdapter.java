package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Forwards action-mode callbacks to host.
 */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {

    public final j12 host;

    public ActionModeCallbackAdapter(j12 modes) {
        this.host = modes;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Item clicks are never consumed here.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.host.o(menu);
        // Returning false for an empty menu stops Android from starting the action mode.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ((l7) this.host.b_2).close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        yl1 bounds = (yl1) ((j7) this.host.d).a();
        // Bounds are rounded to whole pixels. A left edge of 10.5 becomes 11.
        outRect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.host.o(menu);
    }
}
