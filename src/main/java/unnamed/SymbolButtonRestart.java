package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showSymbolButton with the arguments it was first given. */
public final class SymbolButtonRestart implements Callback2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final Callback1 onClick;
    public final int changed;

    public SymbolButtonRestart(String label, boolean checked, boolean enabled, Callback1 onClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showSymbolButton(label, checked, enabled, onClick, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
