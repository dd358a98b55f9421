package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/**
 * Recomposes SwitcherComposables.showPaintPair with the arguments it was first given (kind 2, the
 * one built).
 */
public final class PaintPairRestart implements Callback2 {
    public final CanvasHost host;
    public final String iconTheme;
    public final String color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public PaintPairRestart(CanvasHost host, String iconTheme, String color, Modifier modifier, int changed, int defaults, int kind) {
        this.host = host;
        this.iconTheme = iconTheme;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showPaintPair(host, iconTheme, color, modifier, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
