package unnamed;

import android.view.DragAndDropPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Releases a drop's content permissions once its import is done with them. */
public class PermissionRelease implements Function0 {
    public final DragAndDropPermissions permissions;
    public final byte kind;

    public PermissionRelease(DragAndDropPermissions permissions, byte kind) {
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.permissions != null) {
            this.permissions.release();
        }
        return Unit.INSTANCE;
    }
}
