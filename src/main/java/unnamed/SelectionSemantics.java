package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * The semantics key under which a selection handle tells its HandleInfo; and, as a semantics block, a
 * choice menu's option (SettingChoiceComposable), selected while its index is the selected one.
 */
public final class SelectionSemantics implements Function<SemanticsPropertyReceiver, Unit> {
    public static final SemanticsPropertyKey<HandleInfo> HANDLE_INFO = new SemanticsPropertyKey<>("SelectionHandleInfo", (parent, child) -> parent);

    public final int index;
    public final int selectedIndex;

    public SelectionSemantics(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setSelected(receiver, this.index == this.selectedIndex);
        return Unit.INSTANCE;
    }
}
