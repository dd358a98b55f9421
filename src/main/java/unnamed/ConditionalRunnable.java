package unnamed;

/**
 * On run, an enabled effect switches its target off. Type 0 turns a DragController's state off
 * (as DisableStateCallback 0 does). Any other type calls adjustSuspend(false) on a PanelDragController.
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
                    ((DragController) value).state.setActive(false);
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
