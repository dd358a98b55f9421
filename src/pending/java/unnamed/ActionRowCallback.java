package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/** Recomposes PaperButtonsKt.PaperActionRow with the arguments it was first given. */
public final class ActionRowCallback implements Callback2 {
    public final Action onClick;
    public final ContentSlot leadingContent;
    public final Modifier modifier;
    public final ContentSlot content;
    public final ContentSlot trailingContent;
    public final ColorSpec colors;
    public final long shape;
    public final long type;
    public final long color;
    public final long tonalSurface;
    public final Renderable background;
    public final int changed;
    public final int defaults;

    public ActionRowCallback(Action onClick, ContentSlot leadingContent, Modifier modifier, ContentSlot content, ContentSlot trailingContent,
            ColorSpec colors, long shape, long type, long color, long tonalSurface, Renderable background, int changed, int defaults) {
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.content = content;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.shape = shape;
        this.type = type;
        this.color = color;
        this.tonalSurface = tonalSurface;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        PaperButtonsKt.PaperActionRow(onClick, leadingContent, modifier, content, trailingContent, colors, shape, type, color, tonalSurface,
                background, (Composer) composer, ResultUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
