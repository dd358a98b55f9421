/*
 * A no-argument action that writes value into one CanvasState flag chosen by kind: kinds 0 and 1
 * write visible, and any other kind writes active. Each write triggers a follow-up call only on a
 * particular transition. Every path returns Unit.
 */
package unnamed;

public final class SetFlagAction implements Action {
    public final byte kind;
    public final CanvasState state;
    public final boolean value;

    public SetFlagAction(CanvasState canvasState, boolean z, byte b) {
        this.kind = b;
        this.state = canvasState;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CanvasState action = this.state;
        switch (b) {
            case 0:
                // Only a real change acts. Switching visible to false with nothing pending
                // triggers refresh, while switching to true or writing the same value does nothing
                // more.
                if (action.visible != this.value) {
                    action.visible = this.value;
                    if (!this.value && action.getPending() == null) {
                        action.refresh();
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                if (action.visible != this.value) {
                    action.visible = this.value;
                    if (!this.value && action.getPending() == null) {
                        action.refresh();
                    }
                }
                return UnitValue.INSTANCE;
            default:
                BarController barController;
                boolean z = action.active;
                action.active = this.value;
                // active is written even when unchanged. The host layout is invalidated only on a
                // true-to-false change, and only when a controller exists and reports busy.
                if (z && !this.value && (barController = action.controller) != null && barController.isBusy()) {
                    action.host.invalidateLayout();
                }
                return UnitValue.INSTANCE;
        }
    }
}
