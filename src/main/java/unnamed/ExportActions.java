package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/** The export dialog's header actions. */
public final class ExportActions {
    private ExportActions() {
    }

    /**
     * The header's back: sends {"type":"back"} to the export dialog dialogIndex on scope, as the
     * dialog's other events go (ExportDialogCoroutine's dialog step), the reply going to
     * resultState and a failure to errorState. Back from the preset's name page (save_preset)
     * saves the preset under the name typed: the preset write "save" that PresetOperationTask
     * leaves to it.
     */
    public static final void goBack(int dialogIndex, CoroutineScope scope, MutableState resultState,
            MutableState errorState, CanvasHost host, String page, LinkedHashMap options) {
        if ("save_preset".equals(page)) {
            BuildersKt.launch(scope, null, new ExportDialogCoroutine(host.context, "save", host, dialogIndex, resultState, (byte) 2), 3);
            return;
        }
        JSONObject event = JsonBuilder.build(new KeyValue("type", "back"));
        BuildersKt.launch(scope, null, new ExportDialogCoroutine(event, errorState, host, dialogIndex, resultState, (byte) 3), 3);
    }
}
