package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Recomposes SwitcherComposables.showWorkspaceSwitcher with the arguments it was first given (kind
 * 17, the one built).
 */
public final class SwitcherRestart implements Callback2 {
    public final Object host;
    public final Object switcherData;
    public final Object state;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SwitcherRestart(Object host, Object switcherData, Object state, Modifier modifier, int changed, int kind) {
        this.host = host;
        this.switcherData = switcherData;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showWorkspaceSwitcher((CanvasHost) host, (JSONObject) switcherData, (SharedState) state, modifier,
                (Composer) composer, ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
