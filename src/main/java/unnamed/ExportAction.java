package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

/** PresetHandler under the name the export's colour row builds it (DrawActionFunction 1: kind 0, the colour page). */
public final class ExportAction extends PresetHandler {
    public ExportAction(LinkedHashMap cache, CoroutineScope scope, CanvasHost host, int dialog,
            MutableState resultState, MutableState errorState, byte kind) {
        super(cache, scope, host, dialog, resultState, errorState, kind);
    }
}
