package unnamed;

import androidx.compose.runtime.Composer;

/**
 * DeferredCall's mode that no file builds (built: 1, the checkbox restart of PanelComposables), moved here
 * unchanged (in its first-commit text): 0 (the calibration button restart; renderCalibrationButton has no body
 * in any file). It stays out of the build; DeferredCall throws for it.
 */
final class DeferredCallUncalled {
    public final byte mode;
    public final boolean enabled;
    public final Transformer callback;
    public final androidx.compose.ui.Modifier target;
    public final boolean visible;
    public final Object payload;
    public final int flags;
    public final int index;

    public final Object apply2(Object composer, Object flags) {
        switch (this.mode) {
            case 0:
                ButtonState state = (ButtonState) this.payload;
                Composer composerValue = (Composer) composer;
                // Sets bit 0 of the stored flags before handing them to xf1.K; the checkbox branch
                // does the same.
                int ref = this.flags | 1;
                ((Integer) flags).getClass();
                CanvasComposeUtils.renderCalibrationButton(this.enabled, this.callback, this.target, this.visible, state, composerValue, xf1.K(ref), this.index);
                break;
        }
        return rb2.a;
    }
}
