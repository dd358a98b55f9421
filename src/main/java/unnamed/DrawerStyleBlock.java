package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * The panel drawer's background (ColumnDrawer, kind 2, Modifier.drawWithContent): while the drawer is
 * shown and the engine draws no glass behind it (the glass overlay not visible), the drawer is filled
 * with the theme's panel fill; its content is drawn on top.
 */
public final class DrawerStyleBlock implements Transformer {
    public final byte kind;
    public final GlassOverlay theme;
    public final ThemeColors colors;
    public final MutableState shown;
    public final boolean animated;

    public DrawerStyleBlock(byte kind, GlassOverlay theme, ThemeColors colors, MutableState shown, boolean animated) {
        this.kind = kind;
        this.theme = theme;
        this.colors = colors;
        this.shown = shown;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object scope) {
        ContentDrawScope draw = (ContentDrawScope) scope;
        if (Boolean.TRUE.equals(this.shown.getValue()) && !this.theme.isVisible()) {
            // Bits 2, 4 and 16: from the origin over the whole size, filled.
            DrawScopes.drawRect(draw, this.colors.panelFill, 0L, 0L, null, 0, 2 | 4 | 16);
        }
        draw.drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
