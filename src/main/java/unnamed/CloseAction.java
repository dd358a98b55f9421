/*
 * A no-argument function reference that closes one of two dialogs; which one depends on the
 * constructor that built it. The state-pair constructor (kind 0) hides the dialog and then passes
 * FALSE to the Transformer held in the callback state. The CaptureController constructor (kind 1)
 * cancels the preview with the given Action. Each constructor passes FunctionReferenceImpl the
 * arity 0, the owner class, and the name and signature of the close function it stands for.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CloseAction extends FunctionReferenceImpl implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CloseAction(CaptureController preview, Action action) {
        // The name and signature passed to FunctionReferenceImpl describe the close function for the export dialog.
        super(0, CanvasComposeUtils.class, "close", "ExportDialog$close(Lart/capycanvas/OutputPreview;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = (byte) 1;
        this.first = preview;
        this.second = action;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = rb2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                MutableState visibleState = (MutableState) first;
                MutableState callbackState = (MutableState) second;
                // Visibility is cleared before the callback runs, so the state already reads FALSE
                // when the callback is invoked.
                visibleState.setValue(Boolean.FALSE);
                ((Transformer) callbackState.getValue()).transform(Boolean.FALSE);
                return unit;
            default:
                ((CaptureController) first).cancel((Action) second);
                return unit;
        }
    }

    public CloseAction(MutableState visibleState, MutableState callbackState) {
        super(0, CanvasComposeUtils.class, "close", "PropertyChoice_FItCLgY$close(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.kind = (byte) 0;
        this.first = visibleState;
        this.second = callbackState;
    }
}
