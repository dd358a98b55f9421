/*
 * Runs one of two jobs for a panel id against a CanvasState. Kind 0 pairs the panel's first
 * measurement request in the current layout with the current tab state into a TabLayoutResult. It
 * returns null if the layout, the request or the tab state is missing. Any other kind sends a
 * message built from kind=panel and the panel id through host.send. Every throwable, checked JSON
 * ones included, leaves call unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class PanelMeasurementTask implements Action {
    public final String panelId;
    public final byte kind;
    public final CanvasState host;

    public PanelMeasurementTask(CanvasState host, String panelId, byte kind) {
        this.kind = kind;
        this.host = host;
        this.panelId = panelId;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    final String panelId = this.panelId;
                    final CanvasState host = this.host;
                    final JSONObject currentLayout = host.host.currentLayout();
                    JSONObject layout;
                    JSONObject request;
                    if (currentLayout != null && (layout = currentLayout.optJSONObject("layout")) != null) {
                        final ArrayList list = JsonBuilder.toList(JsonBuilder.getArray("measurement_requests", layout));
                        final int size = list.size();
                        int i = 0;
                        Object candidate;
                        // A linear search where the first match wins; running off the end, or an
                        // empty list, leaves candidate null. An entry without a "panel" string
                        // makes getString throw, which ends the whole call instead of skipping the
                        // entry.
                        do {
                            if (i >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = list.get(i);
                            i++;
                        } while (!StringUtils.equal(((JSONObject) candidate).getString("panel"), (Object) panelId));
                        request = (JSONObject) candidate;
                    } else {
                        request = null;
                    }
                    final JSONObject tabState = (JSONObject) host.tabState.getValue();
                    String tabJson;
                    if (tabState != null) {
                        tabJson = tabState.toString();
                    } else {
                        tabJson = null;
                    }
                    TabLayoutResult tabLayoutResult;
                    if (request != null && tabJson != null) {
                        // The array holds tab, body, width as a Float and the tab state as a
                        // string. That state is therefore embedded quoted and escaped, not as a
                        // nested object.
                        final String measurement = new JSONArray(ComposeHelpers2.listOf(request.getString("tab"), request.getString("body"),
                                Float.valueOf(JsonBuilder.getFloat("width", request)), tabJson)).toString();
                        tabLayoutResult = new TabLayoutResult(measurement, request.toString(), tabJson);
                    } else {
                        tabLayoutResult = null;
                    }
                    return tabLayoutResult;
                }
                default: {
                    final CanvasState host = this.host;
                    host.send(JsonBuilder.build(new Pair("kind", "panel"), new Pair("panel", this.panelId)));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable itself is rethrown. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
