package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The settings screen's layout effect (MenuSettingsContent mode 0, kind 10): run whenever the width,
 * the navigation or the page request changes, it asks the engine how to lay the preferences out at
 * the box's width ({"kind":"preferences_layout"}: one pane or two, and whether a subpage is open) and
 * stores the answer in the layout state, which the screen shows from then on.
 */
public final class SettingsLayoutEffect implements Action2 {
    public final CanvasHost host;
    public final BoxScope scope;
    public final MutableState layoutState;
    public final byte kind;

    public SettingsLayoutEffect(CanvasHost host, BoxScope scope, MutableState layoutState, Continuation continuation, byte kind) {
        this.host = host;
        this.scope = scope;
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        try {
            // The preferences shown: the page list a back press went up to (host.screen, BackAction) while there is one, else the engine's.
            JSONObject model = host.getModel();
            JSONObject preferences = host.screen.getValue() != null ? (JSONObject) host.screen.getValue() : model != null ? model.optJSONObject("preferences") : null;
            JSONObject request = new JSONObject().put("kind", "preferences_layout").put("width", (double) scope.maxWidth());
            if (preferences != null) {
                request.put("navigation", preferences.opt("navigation")).put("page_requested", preferences.optBoolean("page_requested"));
            }
            layoutState.setValue(new JSONObject(Native.dialogUi(request.toString())));
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
