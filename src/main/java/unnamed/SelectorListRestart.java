package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showSelectorList with the arguments it was first given. */
public final class SelectorListRestart implements Callback2 {
    public final String title;
    public final float labelWidth;
    public final ArrayList items;
    public final String selected;
    public final boolean enabled;
    public final Callback1 onSelect;
    public final int changed;

    public SelectorListRestart(String title, float labelWidth, ArrayList items, String selected, boolean enabled, Callback1 onSelect,
            int changed) {
        this.title = title;
        this.labelWidth = labelWidth;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showSelectorList(title, labelWidth, items, selected, enabled, onSelect, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
