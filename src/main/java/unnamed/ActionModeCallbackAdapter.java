/*
 * Adapts a floating text action mode to the host holder. The host fills the menu when the mode is
 * created and prepared, and it supplies the rectangle the toolbar is placed against. The host's
 * primary handle is closed when the mode ends. Item clicks return false, so they are reported as
 * unhandled here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Forwards action-mode callbacks to host (the text toolbar's holder, CanvasStateHolder kind 1: its menu,
 * its session in primary and its content bounds in payload).
 */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {

    public final CanvasStateHolder host;

    public ActionModeCallbackAdapter(CanvasStateHolder modes) {
        this.host = modes;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.host.populateMenu(menu);
        // Returning false when populateMenu added no items stops the action mode from starting, so
        // an empty toolbar never appears.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ((CloseableHandle) this.host.primary).close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Bounds bounds = (Bounds) ((MenuStateSource) this.host.payload).current();
        // Float edges are rounded to the nearest pixel; e.g. bounds (10.4, 20.5, 99.6, 40.2) give
        // Rect(10, 21, 100, 40).
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.host.populateMenu(menu);
    }
}
