package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of DialogScreens.showActionButton: shows the button again with the arguments it
 * was shown with.
 */
public final class ActionButtonRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String tag;
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean multiline;
    public final boolean primary;
    public final Action onClick;
    public final int changedFlags;
    public final int defaultMask;

    public ActionButtonRestart(String label, String tag, boolean selected, boolean enabled, androidx.compose.ui.Modifier modifier,
            boolean multiline, boolean primary, Action onClick, int changedFlags, int defaultMask) {
        this.label = label;
        this.tag = tag;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.multiline = multiline;
        this.primary = primary;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showActionButton(label, tag, selected, enabled, modifier, multiline, primary, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
