package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The export's "use print profile" row (ExportSectionContent 1, kind 1): on the scope, ExportRecipeTask's
 * print-profile step (kind 3) takes the print profile and its intent from the export dialog and hands them
 * back to it as the export's intent and profile, the replies going to resultState, a failure to errorState.
 */
public final class PrintProfileAction implements Action {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final CanvasHost host;
    public final int dialog;
    public final MutableState resultState;

    public PrintProfileAction(CoroutineScope scope, MutableState errorState, CanvasHost host, int dialog,
            MutableState resultState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.errorState = errorState;
        this.host = host;
        this.dialog = dialog;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, null, new ExportRecipeTask(this.errorState, this.host, this.resultState, this.dialog, (byte) 3), 3);
        return Unit.INSTANCE;
    }
}
