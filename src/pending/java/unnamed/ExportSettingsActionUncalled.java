package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.io.Serializable;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * ExportSettingsAction's non-zero variant (the panel rendered through PanelRenderer2.render with the
 * host, two strings, the two JSON objects, two handlers and a pair; no PanelRenderer2.render of that
 * form stands in any file), moved here unchanged (first-commit text): ExportOptionsPanel, the one
 * file that builds ExportSettingsAction, builds only variant 0. ExportSettingsAction throws for it.
 */
final class ExportSettingsActionUncalled {
    public final byte variant = 1;
    public JSONObject $state;
    public JSONObject $temp;
    public Object $scope;
    public CanvasHost $platform;
    public int $$changed;
    public Object $requestState;
    public Object $panelState;
    public Object $pendingPreset;
    public Serializable $prefs;

    public final Object apply2(Object obj, Object obj2) {
        byte b = this.variant;
        Serializable serializable = this.$prefs;
        Object obj3 = this.$panelState;
        Object obj4 = this.$requestState;
        Object obj5 = this.$scope;
        Object obj6 = this.$pendingPreset;
        if (b != 0) {
                String str = (String) obj6;
                String str2 = (String) obj5;
                Transformer transformer = (Transformer) obj4;
                Transformer transformer2 = (Transformer) obj3;
                Pair pair = (Pair) serializable;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the changed mask is set before it is passed to ChangedFlags.update.
                int flags = ChangedFlags.update(this.$$changed | 1);
                PanelRenderer2.render(this.$platform, str, str2, this.$state, this.$temp, transformer, transformer2, pair, composer, flags);
        }
        return null;
    }
}
