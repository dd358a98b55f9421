package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The click of an export preset button (PresetActionLambda kind 0: save, update, remove, reset):
 * launches on scope the preset operation (PresetOperationTask) with the button's operation, the
 * dialog's replies going to presetState and a failed begin to busyState.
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
        BuildersKt.launch(this.scope, null, new PresetOperationTask(this.operation, this.host, this.dialogIndex, this.presetState, this.scope, this.context, this.busyState), 3);
        return Unit.INSTANCE;
    }
}
