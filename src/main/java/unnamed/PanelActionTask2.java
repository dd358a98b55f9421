/*
 * Sends one of three panel commands to the canvas host, built from the stored panel id and
 * integer, and always returns Unit. Mode 0 sends an edit with the integer as value. Mode 1 removes
 * a shortcut at that index. Every other mode selects a panel tab, using the integer as group.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.Pair;

public final class PanelActionTask2 implements Action {
    public final byte mode;
    public final CanvasHost host;
    public final String panelId;
    public final int tabIndex;

    public PanelActionTask2(CanvasHost canvasHost, String panelId,
                            int tabIndex, byte mode) {
        this.mode = mode;
        this.host = canvasHost;
        this.panelId = panelId;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object call() {
        CanvasHost canvasHost = this.host;
        Object obj = Unit.INSTANCE;
        String panelId = this.panelId;
        int i = this.tabIndex;
        byte b = this.mode;
        if (b != 0) {
            Pair[] pairArr;
            if (b != 1) {
                pairArr = new Pair[3];
                pairArr[0] = new Pair("type", "select_panel_tab");
                pairArr[1] = new Pair("group", Integer.valueOf(i));
                pairArr[2] = new Pair("panel", panelId);
                // Only this mode goes through the static sendCanvasCommand overload, passing the
                // extra arguments false, null and 6. The other two modes use the one-argument
                // instance call.
                CanvasHost.sendCanvasCommand(canvasHost, JsonBuilder.build(pairArr), false, null, 6);
            } else {
                pairArr = new Pair[3];
                pairArr[0] = new Pair("type", "remove_shortcut");
                pairArr[1] = new Pair("id", panelId);
                pairArr[2] = new Pair("index", Integer.valueOf(i));
                canvasHost.sendCanvasCommand(JsonBuilder.build(pairArr));
            }
        } else {
            Pair[] pairArr = new Pair[3];
            pairArr[0] = new Pair("type", "edit");
            pairArr[1] = new Pair("id", panelId);
            pairArr[2] = new Pair("value", Integer.valueOf(i));
            canvasHost.sendCanvasCommand(JsonBuilder.build(pairArr));
        }
        return obj;
    }
}
