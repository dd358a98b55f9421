/*
 * Deactivates a state on disposal if the callback was made enabled: a ColorState for a nonzero
 * variant, or a DragController's state for variant 0.
 */
package unnamed;

public final class DisableStateCallback implements Disposable {
    public final byte variant;

    public final Object target;

    public final boolean enabled;

    public DisableStateCallback(byte variant, Object target, boolean enabled) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void dispose() {
        Object target = this.target;
        byte variant = this.variant;
        boolean enabled = this.enabled;
        // A nonzero variant treats target as a ColorState that may be null; with enabled false
        // neither branch does anything.
        if (variant != 0) {
            if (enabled) {
                ColorState colorState = (ColorState) target;
                if (colorState != null) {
                    colorState.setActive(false);
                    return;
                }
                return;
            }
            return;
        }
        if (enabled) {
            DragController dragController = (DragController) target;
            dragController.state.setActive(false);
        }
    }
}
