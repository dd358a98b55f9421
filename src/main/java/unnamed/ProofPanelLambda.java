package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes EditorUtils.ProofPanel (the titled selector) with the arguments it was last called with (its
 * restart scope's update lambda; kind 0).
 */
public final class ProofPanelLambda implements Function2 {
    public final String title;
    public final float spacing;
    public final ArrayList items;
    public final String current;
    public final boolean enabled;
    public final Function1 onSelect;
    public final byte kind;

    public ProofPanelLambda(String title, float spacing, ArrayList items, String current, boolean enabled, Function1 onSelect, byte kind) {
        this.title = title;
        this.spacing = spacing;
        this.items = items;
        this.current = current;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        EditorUtils.ProofPanel(title, spacing, items, current, enabled, onSelect, (Composer) composer, ResultUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
