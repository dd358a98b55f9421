package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showWorkspaceNameField with the arguments it was first given. */
public final class NameFieldRestart implements Callback2 {
    public final CanvasHost host;
    public final JSONObject switcherData;
    public final String workspaceId;
    public final int changed;

    public NameFieldRestart(CanvasHost host, JSONObject switcherData, String workspaceId, int changed) {
        this.host = host;
        this.switcherData = switcherData;
        this.workspaceId = workspaceId;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        try {
            SwitcherComposables.showWorkspaceNameField(host, switcherData, workspaceId, (Composer) composer,
                    ResultUtil.updateChangedFlags(changed | 1));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
