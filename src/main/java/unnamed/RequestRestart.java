package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * Recomposes SwitcherComposables.updateRequests with the arguments it was first given (kind 14, the
 * one built).
 */
public final class RequestRestart implements Callback2 {
    public final CanvasHost host;
    public final JSONObject pageState;
    public final int changed;
    public final int kind;

    public RequestRestart(CanvasHost host, JSONObject pageState, int changed, int kind) {
        this.host = host;
        this.pageState = pageState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        try {
            SwitcherComposables.updateRequests(host, pageState, (Composer) composer, ResultUtil.updateChangedFlags(changed | 1));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
