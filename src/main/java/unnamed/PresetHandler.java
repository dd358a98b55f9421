package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A row of the export screen's root that opens one of its pages: kind 0 the colour page (the colour row,
 * built as ExportAction by DrawActionFunction 1), 1 the size page and 2 the presets page (ExportPreferenceAction
 * 1 and 2). The page goes to the export dialog as its {"type":"page","page":…} event, as the header's back goes
 * as {"type":"back"} (ExportActions.goBack): on the scope, the reply to resultState, a failure to errorState.
 * The typed-value cache the rows share is captured with it and left as it is.
 */
public class PresetHandler implements Action {
    public final byte kind;
    public final LinkedHashMap cache;
    public final CoroutineScope scope;
    public final CanvasHost host;
    public final int dialog;
    public final MutableState resultState;
    public final MutableState errorState;

    public PresetHandler(LinkedHashMap cache, CoroutineScope scope, CanvasHost host, int dialog,
            MutableState resultState, MutableState errorState, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.scope = scope;
        this.host = host;
        this.dialog = dialog;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        String page = this.kind == 0 ? "color" : this.kind == 1 ? "size" : "presets";
        ey0.sendOption(this.scope, this.host, this.dialog, this.resultState, this.errorState,
                JsonBuilder.build(new KeyValue("type", "page"), new KeyValue("page", page)));
        return Unit.INSTANCE;
    }
}
