package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes EditorUtils.SectionLabel with the arguments it was last called with (its restart
 * scope's update lambda); the byte is the caller's changed flags.
 */
public final class SectionLabelLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onClick;
    public final byte changed;

    public SectionLabelLambda(String label, boolean selected, boolean enabled, Function1 onClick, byte changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        EditorUtils.SectionLabel(label, selected, enabled, onClick, (Composer) composer, ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
