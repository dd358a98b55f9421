package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of DialogScreens.showLayoutFrame: runs the frame again with the modifier and
 * the three contents it was shown with (kind is the form the frame registered, 3).
 */
public final class ComposeNodeRestart implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.Modifier modifier;
    public final ContentSlot titleContent;
    public final ContentSlot leadingContent;
    public final ContentSlot trailingContent;
    public final byte kind;

    public ComposeNodeRestart(androidx.compose.ui.Modifier modifier, ContentSlot titleContent, ContentSlot leadingContent, ContentSlot trailingContent, byte kind) {
        this.modifier = modifier;
        this.titleContent = titleContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showLayoutFrame(modifier, leadingContent, titleContent, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
