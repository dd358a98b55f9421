package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of DialogScreens.showTitleText (kind 0, the one built): shows the title again
 * with the text, tag and modifier it was shown with.
 */
public final class TitleTextRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changedFlags;
    public final int defaultMask;
    public final String text;
    public final String tag;
    public final androidx.compose.ui.Modifier modifier;

    public TitleTextRestart(byte kind, int changedFlags, int defaultMask, String text, String tag, androidx.compose.ui.Modifier modifier) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
        this.text = text;
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showTitleText(text, tag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
