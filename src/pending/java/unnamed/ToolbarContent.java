/*
 * Composes the toolbar for a controller in one of two ways, chosen by constructor. The
 * three-argument constructor sets mode 0, and the four-argument one sets mode 1 and ignores its
 * variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements BinaryFunction {
    public final int mode;

    public final ToolbarController controller;
    public final KeyEventHandler2 context;
    public final LambdaWrapper toolbarState;

    public ToolbarContent(KeyEventHandler2 keyEventHandler2, ToolbarController controller, LambdaWrapper lambdaWrapper) {
        this.mode = 0;
        this.context = keyEventHandler2;
        this.controller = controller;
        this.toolbarState = lambdaWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.mode) {
            case 0:
                {
                    int intValue = changedFlags;
                    // The body runs unless shouldExecute, given the low two flag bits compared
                    // with 2 and bit 0, allows skipping. In that case the earlier output is kept.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.startReplaceGroup(866651995);
                        // Passes the controller's items with the key handler and state to the
                        // toolbar inside its own replace group.
                        ToolbarViews.toolbar(this.context, this.controller.items, this.toolbarState, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The incoming flags are not used; content always receives
                // ResultUtils.updateChangedFlags(1).
                this.controller.content(this.context, this.toolbarState, composer, ResultUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ToolbarContent(ToolbarController controller, KeyEventHandler2 keyEventHandler2, LambdaWrapper lambdaWrapper, int variant) {
        this.mode = 1;
        this.controller = controller;
        this.context = keyEventHandler2;
        this.toolbarState = lambdaWrapper;
    }
}
