package unnamed;

/**
 * On run, an enabled effect calls adjustSuspend(false). Type 0 reaches the controller through a
 * Cursor2. Any other type treats the target itself as a PanelDragController.
 */
public final class ConditionalRunnable implements DisposableEffect {
    public final boolean enabled;
    public final Object target;
    public final int type;

    public ConditionalRunnable(boolean enabled, Object target, int type) {
        this.type = type;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.type;
        Object value = this.target;
        boolean active = this.enabled;
        switch (kind) {
            case 0:
                if (active) {
                    ((Cursor2) value).controller.adjustSuspend(false);
                }
                break;
            default:
                if (active) {
                    PanelDragController controller = (PanelDragController) value;
                    // A null target is tolerated only for nonzero types.
                    if (controller != null) {
                        controller.adjustSuspend(false);
                    }
                }
                break;
        }
    }
}
