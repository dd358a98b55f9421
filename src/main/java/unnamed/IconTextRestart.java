package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showIconText with the arguments it was first given. */
public final class IconTextRestart implements Callback2 {
    public final String iconName;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public IconTextRestart(String iconName, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.iconName = iconName;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
