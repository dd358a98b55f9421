/*
 * Composable lambda that wraps a node's content in a surface coloured from the theme. The theme's
 * container colour is passed as the surface colour and its text colour as the content colour. The
 * inner NodeContent receives the palette, size, JSON data, both offsets and the canvas host
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class NodeComposable implements Function2
{
    public final ThemeColors colors;
    public final ThemePalette palette;
    public final float size;
    public final JSONObject data;
    public final float horizontal;
    public final float vertical;
    public final CanvasHost host;

    public NodeComposable(final ThemeColors colors, final ThemePalette palette, final float size, final JSONObject data, final float horizontal, final float vertical, final CanvasHost host) {
        this.colors = colors;
        this.palette = palette;
        this.size = size;
        this.data = data;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // When the composer allows skipping, only skipToGroupEnd runs. The shared return below
        // gives the unit value on both paths.
        if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            final ThemeColors colors = this.colors;
            // The content is passed as a composable lambda keyed by a fixed hash, so the surface
            // draws NodeContent inside itself.
            Surfaces.surface(null, null, colors.getInstance().container, colors.text, 0.0f, 0.0f, ComposableLambdas.composable(-704646917, new NodeContent(this.palette, this.size, this.data, this.horizontal, this.vertical, this.host), composer), composer, 12582912, 115);
        }
        return UnitValue.INSTANCE;
    }
}
