package unnamed;

import android.view.DragAndDropPermissions;

/** The drop flow's name for PermissionRelease. */
public final class PermissionReleaser extends PermissionRelease {
    public PermissionReleaser(DragAndDropPermissions permissions, byte kind) {
        super(permissions, kind);
    }
}
