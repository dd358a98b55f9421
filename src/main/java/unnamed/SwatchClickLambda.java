package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The click of an export preset button (PresetActionLambda kind 0: save, update, remove, reset):
 * launches on scope the export dialog's preset write (ExportDialogCoroutine, its write mode 2) with
 * the button's operation, which asks the engine (export_dialog_preset_write), saves the presets it
 * answers and reports the result to the dialog as a preset_result event, its reply going to
 * presetState. A failure goes to the dialog as that event's Err, so busyState is not written here.
 */
public final class SwatchClickLambda implements Action {
    public final CoroutineScope scope;
    public final String operation;
    public final CanvasHost host;
    public final int dialogIndex;
    public final MutableState presetState;
    public final Context context;
    public final MutableState busyState;
    public final byte kind;

    public SwatchClickLambda(CoroutineScope scope, String operation, CanvasHost host, int dialogIndex,
            MutableState presetState, Context context, MutableState busyState, byte kind) {
        this.scope = scope;
        this.operation = operation;
        this.host = host;
        this.dialogIndex = dialogIndex;
        this.presetState = presetState;
        this.context = context;
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        BuildersKt.launch(this.scope, null, new ExportDialogCoroutine(this.context, this.operation, this.host, this.dialogIndex, this.presetState, (byte) 2), 3);
        return Unit.INSTANCE;
    }
}
