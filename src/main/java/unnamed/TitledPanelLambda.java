package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes EditorUtils.TitledPanel with the arguments it was last called with (its restart
 * scope's update lambda).
 */
public final class TitledPanelLambda implements Function2 {
    public final String title;
    public final float spacing;
    public final ComposableLambda content;
    public final int changed;

    public TitledPanelLambda(String title, float spacing, ComposableLambda content, int changed) {
        this.title = title;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        EditorUtils.TitledPanel(title, spacing, content, (Composer) composer, ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
