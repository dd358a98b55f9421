/*
 * Menu click listener that fires the stored RemoteAction's pending intent through EditorUtils.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionMenuListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EditorUtils.sendPendingIntent(this.action.getActionIntent());
        // Returning true reports the click as handled to the menu.
        return true;
    }
}
