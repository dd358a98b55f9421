package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderDragHandle (shows the drag handle again) with the arguments it was shown with.
 */
public final class DragHandleLambda implements Function2<Composer, Integer, Unit> {
    public final String description;
    public final boolean expanded;
    public final int changed;
    public final int changed2;

    public DragHandleLambda(String description, boolean expanded, int changed, int changed2) {
        this.description = description;
        this.expanded = expanded;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderDragHandle(description, expanded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
