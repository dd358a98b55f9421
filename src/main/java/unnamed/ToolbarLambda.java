package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Recomposes PaperButtonsKt.PaperToolbarSection (kind 0) with the content it was first given. */
public final class ToolbarLambda implements Callback2 {
    public final ContentSlot content;
    public final byte kind;

    public ToolbarLambda(ContentSlot content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        PaperButtonsKt.PaperToolbarSection(content, (Composer) composer, ResultUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
