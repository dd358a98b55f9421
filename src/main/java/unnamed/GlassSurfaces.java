package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The drawers' glass surface (CanvasComposeUtils.drawPlacedItem): the drawer's shape raised by
 * elevation dp, filled with the theme's panel colour (or tint, a packed colour, when one is given),
 * with the connection path to its bar (null when there is none) filled alike.
 */
public final class GlassSurfaces {
    private GlassSurfaces() {
    }

    public static Modifier glassSurface(Modifier modifier, float elevation, Shape shape, Path connection, Object tint,
            Composer composer, int changed, int defaults) {
        long color = tint != null ? ((Number) tint).longValue()
                : ((ThemeColors) composer.consume(ThemeLocals.localColors)).panel;
        return GlassPaint.surface(modifier, elevation, shape, connection, color);
    }
}
