package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/** Recomposes PaperButtonsKt.PaperActionItem (kind 0) with the arguments it was first given. */
public final class ActionItemCallback implements Callback2 {
    public final Action onClick;
    public final Modifier modifier;
    public final Renderable background;
    public final ContentSlot content;
    public final int changed;
    public final byte kind;

    public ActionItemCallback(Action onClick, Modifier modifier, Renderable background, ContentSlot content, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        PaperButtonsKt.PaperActionItem(onClick, modifier, background, content, (Composer) composer, ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
