package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/** Recomposes PaperButtonsKt.PaperIconButton with the arguments it was first given. */
public final class PaperIconButtonLambda implements Callback2 {
    public final ContentSlot background;
    public final Modifier modifier;
    public final ContentSlot content;
    public final ContentSlot contentColor;
    public final ColorSpec colors;
    public final long shape;
    public final long type;
    public final long color;
    public final long tonalSurface;
    public final long backgroundColor;

    public PaperIconButtonLambda(ContentSlot background, Modifier modifier, ContentSlot content, ContentSlot contentColor, ColorSpec colors,
            long shape, long type, long color, long tonalSurface, long backgroundColor) {
        this.background = background;
        this.modifier = modifier;
        this.content = content;
        this.contentColor = contentColor;
        this.colors = colors;
        this.shape = shape;
        this.type = type;
        this.color = color;
        this.tonalSurface = tonalSurface;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        PaperButtonsKt.PaperIconButton(background, modifier, content, contentColor, colors, shape, type, color, tonalSurface, backgroundColor,
                (Composer) composer, ResultUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
