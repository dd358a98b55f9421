package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Recomposes a composable with the arguments it was first given: kind 0
 * ContentColorsKt.contentBox, kind 15 SwitcherComposables.showSwatches.
 */
public final class RestartCallback implements Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final int changed;

    public RestartCallback(byte kind, int changed, Modifier modifier) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    public RestartCallback(Object first, Object second, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int restartFlags = ResultUtil.updateChangedFlags(changed | 1);
        switch (kind) {
            case 15:
                SwitcherComposables.showSwatches((JSONObject) first, (String) second, modifier, (Composer) composer, restartFlags);
                break;
            default:
                ContentColorsKt.contentBox(modifier, (Composer) composer, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
