package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** The restart of DialogContainer.ShowSheetOverlay (a sheet menu item row): replays it with the captured arguments. */
public final class OverlayComposable implements BinaryFunction {
    private final ComposableLambda content;
    private final Action onClick;
    private final Modifier modifier;
    private final ComposableLambda leading;
    private final ComposableLambda trailing;
    private final boolean enabled;
    private final ItemColors colors;
    private final ElementKey padding;
    private final int changed;
    private final int defaults;

    public OverlayComposable(ComposableLambda content, Action onClick, Modifier modifier, ComposableLambda leading,
            ComposableLambda trailing, boolean enabled, ItemColors colors, ElementKey padding, int changed, int defaults) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        DialogContainer.ShowSheetOverlay(content, onClick, modifier, leading, trailing, enabled, colors, padding,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
