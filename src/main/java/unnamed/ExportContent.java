package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The trailing content of an export options row whose tap toggles a flag (ExportDialogAction, the
 * colour conversion row): the flag, read from its state, shown as a switch. kind is the variant
 * the row names (2).
 */
public final class ExportContent implements ContentFunction {
    public final MutableState state;
    public final byte kind;

    public ExportContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The row scope is not read, so only the composer's own bits decide whether to skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ToggleRowLibrary.switchIndicator(((Boolean) this.state.getValue()).booleanValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
