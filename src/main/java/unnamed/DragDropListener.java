/*
 * Imports files dropped onto the canvas by passing their content URIs to the host's import
 * controller, with drag-and-drop permissions obtained from the activity. Drops are accepted only
 * while the enabled state holds true and an activity is present. The other drag callbacks do
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragDropListener implements DragListener {
    public final Activity activity;
    public final MutableState enabledState;
    public final CanvasHost environment;

    public final boolean onDragAccept(DragEventHolder drag) {
        Activity activity;
        // A false enabled state or a null activity rejects the drop before any permission request
        // or import.
        if (!((Boolean) this.enabledState.getValue()).booleanValue() || (activity = this.activity) == null) {
            return false;
        }
        ImportController loader = this.environment.importController;
        DragEvent event = drag.event;
        boolean accepted = false;
        if (loader.acceptDrop(event)) {
            // Permissions are requested only after the import controller accepts the event, and
            // the permissions object travels with the import in a PermissionsCallback.
            DragAndDropPermissions perms = activity.requestDragAndDropPermissions(event);
            List uris;
            ClipData clipData = event.getClipData();
            if (clipData != null) {
                uris = new ArrayList();
                // Walks each clip item by index. Items without a URI or with a scheme other than
                // "content" are skipped, so a clip of only file or web URIs yields an empty list.
                Iterator it = gp1.R(0, clipData.getItemCount()).iterator();
                while (((zs0) it).g) {
                    Uri uri = clipData.getItemAt(((zs0) it).nextInt()).getUri();
                    // Only content URIs are imported.
                    if (yt0.x(uri == null ? null : uri.getScheme(), "content")) {
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
            } else {
                uris = null;
            }

            // A null clip data passes ce0.e in place of a list. The drop counts as accepted only
            // if importUris reports true.
            accepted = ImportController.importUris(loader, uris == null ? ce0.e : uris, 0, new PermissionsCallback(perms, 0), 2);
        }

        if (accepted) {
            return true;
        }
        return false;
    }

    public DragDropListener(Activity activity, MutableState enabledState, CanvasHost environment) {
        this.activity = activity;
        this.enabledState = enabledState;
        this.environment = environment;
    }

    @Override
    public final void onDragStart(DragEventHolder drag) {
    }

    @Override
    public final void onDragHover(DragEventHolder drag) {
    }

    @Override
    public final void onDragMove(DragEventHolder drag) {
    }

    @Override
    public final void onDragEnd(DragEventHolder drag) {
    }

    @Override
    public final void onDragCancel(DragEventHolder drag) {
    }
}
