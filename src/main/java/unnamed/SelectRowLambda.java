package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderSelectRow (shows the row again) with the arguments it was shown with.
 */
public final class SelectRowLambda implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final Modifier pad;
    public final Transformer trailing;
    public final boolean enabled;
    public final int clickAction;
    public final ContentSlot center;
    public final ContentSlot trailingContent;
    public final int changed;
    public final int changed2;

    public SelectRowLambda(String name, Modifier pad, Transformer trailing, boolean enabled, int clickAction, ContentSlot center, ContentSlot trailingContent, int changed, int changed2) {
        this.name = name;
        this.pad = pad;
        this.trailing = trailing;
        this.enabled = enabled;
        this.clickAction = clickAction;
        this.center = center;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderSelectRow(name, pad, trailing, enabled, clickAction, center, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
