package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderExpandableLabel (shows the label again) with the arguments it was shown with.
 */
public final class ExpandableLabelLambda implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final Modifier pad;
    public final boolean enabled;
    public final long color;
    public final Action action;
    public final int changed;
    public final int changed2;

    public ExpandableLabelLambda(String name, Modifier pad, boolean enabled, long color, Action action, int changed, int changed2) {
        this.name = name;
        this.pad = pad;
        this.enabled = enabled;
        this.color = color;
        this.action = action;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderExpandableLabel(name, pad, enabled, color, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
