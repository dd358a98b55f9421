/*
 * Accepts drops onto the canvas and hands any content URIs in them to the host's import
 * controller. Only onDragAccept does work; the other drag callbacks are empty. A drop is refused
 * when enabledFlag holds false, when there is no activity, or when the controller rejects the
 * event or the import.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CanvasDragTarget implements DragListener {
    public final Activity activity;
    /**
     * Read on each drop and cast to Boolean, so it must hold a non-null Boolean.
     */
    public final MutableState enabledFlag;
    public final CanvasHost host;

    public CanvasDragTarget(Activity activity, MutableState mutableState, CanvasHost canvasHost) {
        this.activity = activity;
        this.enabledFlag = mutableState;
        this.host = canvasHost;
    }

    @Override
    public final void onDragEnd(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragHover(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragMove(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragStart(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragCancel(DragEventHolder dragEventHolder) {
    }

    @Override
    public final boolean onDragAccept(DragEventHolder dragEventHolder) {
        if (!((Boolean) this.enabledFlag.getValue()).booleanValue() || this.activity == null) {
            return false;
        }
        ImportController importController = this.host.importController;
        DragEvent dragEvent = dragEventHolder.event;
        importController.getClass();
        if (importController.accepts(dragEvent)) {
            Activity activity = this.activity;
            // Permissions are requested before the URIs are read, and they travel into the import
            // wrapped in PermissionRelease.
            DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(dragEvent);
            ClipData clipData = dragEvent.getClipData();
            List uris = null;
            if (clipData != null) {
                IntRange range = StateFactory.until(0, clipData.getItemCount());
                ArrayList arrayList = new ArrayList();
                Iterator iterator = range.iterator();
                while (((IntIterator) iterator).hasNext) {
                    Uri uri = clipData.getItemAt(((IntIterator) iterator).nextInt()).getUri();
                    // Keeps only items whose URI has the content scheme. For a clip of one content
                    // item, one file item and one plain-text item, the list holds one URI.
                    if (uri == null || !StringUtils.areEqual(uri.getScheme(), "content")) {
                        uri = null;
                    }
                    if (uri != null) {
                        arrayList.add(uri);
                    }
                }
                uris = arrayList;
            }
            // No clip data gives an empty list, and importUris is still called with it.
            if (uris == null) {
                uris = EmptyList.INSTANCE;
            }
            if (ImportController.importUris(importController, uris, 0, new PermissionRelease(permissions, (byte) 0), 2)) {
                return true;
            }
        }
        return false;
    }
}
