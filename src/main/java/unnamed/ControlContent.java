package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 15: the body of the brush control dialog that the main screen shows while the engine's state
 * names a control in "customization" ("control", after an open_control): that control in the control
 * panel's column (ControlDialogBody.controlDialogBody over ControlPanelContent). Like the scaffold's other bodies it is
 * handed its content padding first, and only the composer and flags are read.
 */
public final class ControlContent implements Function3 {
    public final CanvasHost host;
    public final byte kind;

    public ControlContent(CanvasHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ControlDialogBody.controlDialogBody(host, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
