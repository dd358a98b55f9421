package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The effect a panel drawer of a tool group runs while it is shown (ColumnDrawer, kind 2, keyed on the
 * canvas state and the group): the group's drawer bounds are reported (CanvasState.update, the drag
 * controller's column drawer measurements) by PendingAction 6 on every composition; when the drawer leaves,
 * or its group changes, its entry is removed.
 */
public final class ColumnPlacementBlock implements Transformer {
    public final int group;
    public final CanvasState context;
    public final byte kind;

    public ColumnPlacementBlock(int group, CanvasState context, byte kind) {
        this.group = group;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        CanvasState context = this.context;
        Integer group = this.group;
        DisposableEffectResult result = () -> context.update(group, null, null);
        return result;
    }
}
