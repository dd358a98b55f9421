/*
 * Handles a menu item click in one of two ways, chosen by the type byte. A nonzero type treats the
 * stored objects as a Context and a TextClassification and launches the classification's intent
 * through a PendingIntent. Type zero treats them as a text context menu entry and a canvas state
 * holder, and runs the entry's transformer on the holder's primary value.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ActionItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final Object action;
    public final Object state;
    public final byte type;

    public ActionItemClickListener(Object action, Object state, byte type) {
        this.type = type;
        this.action = action;
        this.state = state;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        if (this.type != 0) {
            Object action = this.action;
            Object state = this.state;
            Context context = (Context) action;
            TextClassification textClassification = (TextClassification) state;
            // The request code stays 0 when the classification has no text; otherwise it is the
            // text's hash, so different texts get different request codes.
            int hashCode = 0;
            CharSequence label = textClassification.getText();
            if (label != null) {
                hashCode = label.hashCode();
            }
            EditorUtils.sendPendingIntent(PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592));
        } else {
            Object action = this.action;
            TextContextMenuEntry textContextMenuEntry = (TextContextMenuEntry) action;
            Object state = this.state;
            ((Transformer) textContextMenuEntry.icon).transform(((CanvasStateHolder) state).primary);
        }
        // Returning true reports the click as consumed in both branches.
        return true;
    }
}
