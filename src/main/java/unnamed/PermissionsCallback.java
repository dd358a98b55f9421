package unnamed;

import android.view.DragAndDropPermissions;

/** The drop flow's name for PermissionRelease as DragDropListener makes it (kind given as an int). */
public final class PermissionsCallback extends PermissionRelease {
    public PermissionsCallback(DragAndDropPermissions permissions, int kind) {
        super(permissions, (byte) kind);
    }
}
