package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Restarts one of NewDrawingUi's paper panels with the arguments of its first call: kind 0 and 2
 * run colorPanel (2 is its early return without a swatch), kind 1 runs errorPanel, kind 10 colorDrawer, kinds
 * 16 and 17 run newDrawingPanel (16 is its early return without a new-drawing form), 20 dimensionsGroup,
 * 21 resolutionPanel, 22 panelPreviews, 23 SummaryCard, 24 browserPanelList.
 */
public final class NewDrawingPanelRestart implements Function2 {
    public final CanvasHost host;
    public final JSONObject copy;
    public final JSONObject section;
    public final Analytics controller;
    public final int changed;
    public final int kind;
    public final Modifier modifier;
    public final boolean wide;

    public NewDrawingPanelRestart(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller, int changed, int kind) {
        this(host, copy, section, controller, null, false, changed, kind);
    }

    public NewDrawingPanelRestart(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller, Modifier modifier,
            boolean wide, int changed, int kind) {
        this.modifier = modifier;
        this.wide = wide;
        this.host = host;
        this.copy = copy;
        this.section = section;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    public NewDrawingPanelRestart(CanvasHost host, int changed, int kind) {
        this(host, null, null, null, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.update(this.changed | 1);
        Composer c = (Composer) composer;
        try {
            switch (this.kind) {
                case 1:
                    NewDrawingUi.errorPanel(this.host, this.copy, this.section, this.controller, c, flags);
                    break;
                case 10:
                    NewDrawingUi.colorDrawer(this.host, this.section, this.controller, c, flags);
                    break;
                case 16:
                case 17:
                    NewDrawingUi.newDrawingPanel(this.host, c, flags);
                    break;
                case 20:
                    NewDrawingUi.dimensionsGroup(this.section, this.controller, c, flags);
                    break;
                case 21:
                    NewDrawingUi.resolutionPanel(this.section, this.controller, c, flags);
                    break;
                case 22:
                    NewDrawingUi.panelPreviews(this.host, this.section, this.controller, this.modifier, c, flags);
                    break;
                case 23:
                    NewDrawingUi.SummaryCard(this.host, this.section, this.modifier, c, flags);
                    break;
                case 24:
                    NewDrawingUi.browserPanelList(this.host, this.copy, this.section, this.controller, this.wide, c, flags);
                    break;
                default:
                    NewDrawingUi.colorPanel(this.host, this.copy, this.section, this.controller, c, flags);
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
