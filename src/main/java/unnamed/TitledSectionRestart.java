package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showTitledSection with the arguments it was first given. */
public final class TitledSectionRestart implements Callback2 {
    public final String title;
    public final float labelWidth;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;

    public TitledSectionRestart(String title, float labelWidth, kotlin.jvm.functions.Function2 content, int changed) {
        this.title = title;
        this.labelWidth = labelWidth;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showTitledSection(title, labelWidth, content, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
