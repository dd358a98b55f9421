/*
 * Handles a menu action key. "workspaces" sets the title and fills labelsOut with the host's
 * workspaces. "menu" and "menu_labels" clear the title and menu and run an ActionHandler8 on the
 * host. Any other or null key opens a tool_variants context menu anchored at anchorJson when
 * menuJson's menu flag is true, and otherwise runs fallback. Every path returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class MenuActionTask implements Action {
    public final String action;
    public final CanvasHost host;
    public final JSONObject menuJson;
    public final JSONObject anchorJson;
    public final Action fallback;
    public final MutableState titleOut;
    public final MutableState menuOut;
    public final MutableState labelsOut;

    public MenuActionTask(String action, CanvasHost host, JSONObject menuJson, JSONObject anchorJson,
                          Action fallback, MutableState titleOut, MutableState menuOut, MutableState labelsOut) {
        this.action = action;
        this.host = host;
        this.menuJson = menuJson;
        this.anchorJson = anchorJson;
        this.fallback = fallback;
        this.titleOut = titleOut;
        this.menuOut = menuOut;
        this.labelsOut = labelsOut;
    }

    @Override
    public final Object run() {
        String actionKey = this.action;
        CanvasHost hostVal = this.host;
        MutableState titleSlot = this.titleOut;
        MutableState menuSlot = this.menuOut;
        MutableState labelsSlot = this.labelsOut;

        // The key is first matched by hashCode and each match is confirmed with equals, so a
        // different string with an equal hash drops to the general path below.
        if (actionKey != null) {
            int h = actionKey.hashCode();
            if (h != 3347807) {
                if (h == 15050366) {
                    if (actionKey.equals("workspaces")) {
                        titleSlot.setValue("workspaces");
                        labelsSlot.setValue(CanvasDialogs.toItems(hostVal.workspaces()));
                        return VoidResult.INSTANCE;
                    }
                } else if (h != 1424707295 || !actionKey.equals("menu_labels")) {
                    // fall through to main logic below
                } else {
                    // menu_labels: handled like menu
                    titleSlot.setValue(null);
                    menuSlot.setValue(null);
                    // The menu and menu_labels paths both build ActionHandler8 on labelsSlot with
                    // code 27, while the context menu path uses code 28.
                    Objects2.runOnHost(hostVal, new ActionHandler8(labelsSlot, (byte) 27));
                    return VoidResult.INSTANCE;
                }
            } else if (actionKey.equals("menu")) {
                titleSlot.setValue(null);
                menuSlot.setValue(null);
                Objects2.runOnHost(hostVal, new ActionHandler8(labelsSlot, (byte) 27));
                return VoidResult.INSTANCE;
            }
        }

        // optBoolean gives false for a missing key, so such JSON takes the fallback.
        if (this.menuJson.optBoolean("menu")) {
            titleSlot.setValue(null);
            // Builds {type: context, target: {kind: tool_variants, anchor}}. The same object is
            // stored in menuSlot and passed to showContext; only the title is cleared first.
            PairJson[] bas = new PairJson[2];
            bas[0] = new PairJson("type", "context");
            PairJson[] bas1 = new PairJson[2];
            bas1[0] = new PairJson("kind", "tool_variants");
            JSONObject jsonData = this.anchorJson;
            bas1[1] = new PairJson("anchor", jsonData);
            bas[1] = new PairJson("target", JsonBuilder.build(bas1));
            JSONObject actionData = JsonBuilder.build(bas);
            menuSlot.setValue(actionData);
            hostVal.showContext(actionData, new ActionHandler8(labelsSlot, (byte) 28));
        } else {
            this.fallback.run();
        }

        return VoidResult.INSTANCE;
    }
}
