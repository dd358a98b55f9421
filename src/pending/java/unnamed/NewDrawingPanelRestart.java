package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restarts one of NewDrawingUi's paper panels with the arguments of its first call: kind 0 and 2
 * run colorPanel (2 is its early return without a swatch), kind 1 runs errorPanel.
 */
public final class NewDrawingPanelRestart implements Function2 {
    public final CanvasHost host;
    public final JSONObject copy;
    public final JSONObject section;
    public final Analytics controller;
    public final int changed;
    public final int kind;

    public NewDrawingPanelRestart(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller, int changed, int kind) {
        this.host = host;
        this.copy = copy;
        this.section = section;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 1) {
            NewDrawingUi.errorPanel(this.host, this.copy, this.section, this.controller, (Composer) composer, flags);
        } else {
            NewDrawingUi.colorPanel(this.host, this.copy, this.section, this.controller, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
