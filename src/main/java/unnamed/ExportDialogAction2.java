/*
 * An action with no arguments. When invoked, it passes the page index, coroutine scope, both
 * MutableStates, canvas host, file name and options it captured at construction to
 * ExportActions.goBack, then returns Unit. The mode byte picks a branch in invoke, and each branch
 * makes that same call with the same captured values. The superclass is told the action refers to
 * a function named back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ExportDialogAction2 extends NamedFunctionRef implements Action {

    public final byte mode;
    public final String fileName;
    public final LinkedHashMap options;
    public final CoroutineScope scope;
    public final CanvasHost canvasHost;
    public final int pageIndex;
    public final MutableState selectedState;
    public final MutableState visibleState;

    public ExportDialogAction2(String str,
                               LinkedHashMap linkedHashMap,
                               CoroutineScope coroutineScope,
                               CanvasHost canvasHost,
                               int i,
                               MutableState state,
                               MutableState state2,
                               byte b) {
        // Describes the referenced function to NamedFunctionRef: arity 0, CanvasComposeUtils as
        // owner, the name back, and a JVM descriptor. The descriptor takes String, LinkedHashMap,
        // CoroutineScope, CanvasHost, int and two MutableStates and returns void, which are the
        // constructor's values minus the mode byte.
        super(0,
                CanvasComposeUtils.class,
                "back",
                "ExportDialog$back(Ljava/lang/String;Ljava/util/LinkedHashMap;Lkotlinx/coroutines/CoroutineScope;Lart/capycanvas/CanvasHost;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.mode = b;
        this.fileName = str;
        this.options = linkedHashMap;
        this.scope = coroutineScope;
        this.canvasHost = canvasHost;
        this.pageIndex = i;
        this.selectedState = state;
        this.visibleState = state2;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        byte mode = this.mode;
        if (mode != 0) {
            String str = this.fileName;
            if (mode != 1) {
                MutableState selectedState = this.selectedState;
                MutableState visibleState = this.visibleState;
                // goBack takes pageIndex and scope first and fileName and options last, an order
                // unlike the constructor's, so arguments must follow goBack's own signature.
                ExportActions.goBack(pageIndex,
                        scope,
                        selectedState,
                        visibleState,
                        canvasHost,
                        str,
                        options);
            } else {
                MutableState selectedState2 = this.selectedState;
                MutableState visibleState2 = this.visibleState;
                ExportActions.goBack(pageIndex, scope, selectedState2, visibleState2, canvasHost, str, options);
            }
        } else {
            MutableState selectedState = this.selectedState;
            MutableState visibleState = this.visibleState;
            ExportActions.goBack(pageIndex, scope, selectedState, visibleState, canvasHost, this.fileName, options);
        }
        return unit;
    }
}
