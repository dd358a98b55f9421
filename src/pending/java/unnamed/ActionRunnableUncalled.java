package unnamed;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * ActionRunnable's kinds 21 (open an entry through Strings.openEntry) and 24 (look up a panel's
 * PanelShape), which no file builds, moved here unchanged (first-commit text); they name a member and
 * a type no file defines. This file stays out of the build; ActionRunnable throws for these kinds.
 */
final class ActionRunnableUncalled {
    static Object run(int kind, CanvasHost actionHost, JSONObject jSONObject, Unit unit) {
            switch (kind) {
                case 21:
                    Strings.openEntry(actionHost, jSONObject);
                    return unit;
                case 24:
                    // Returns a PanelShape instead of Unit, or null if the id is absent. getInt is
                    // boxed to Integer, so keys of another numeric type never match.
                    return (PanelShape) ((Map) actionHost.panelShapes.getValue()).get(jSONObject.getInt("id"));
            }
            return null;
    }
}
