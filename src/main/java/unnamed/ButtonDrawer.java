/*
 * Composable body that draws a panel in the theme's panel color with 8 units of uniform insets,
 * whose content is a remembered CanvasPanelContent built from the stored data, style, itemId and
 * host.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class ButtonDrawer implements BinaryFunction {
    public final ThemeColors theme;
    public final CanvasHost host;
    public final JSONObject data;
    public final JSONObject style;
    public final long itemId;

    public ButtonDrawer(ThemeColors theme, CanvasHost host, JSONObject data, JSONObject style, long itemId) {
        this.theme = theme;
        this.host = host;
        this.data = data;
        this.style = style;
        this.itemId = itemId;
    }

    @Override
    public final Object apply2(Object composerValue, Object bitMask) {
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) bitMask;
        // The low two bits of the changed mask decide the first argument: a low pair of 2 passes
        // false and any other low pair passes true; when shouldExecute returns false the group is
        // skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long panelColor = theme.panel;
            PanelSurface.Render(null, InsetsFactory.uniformInsets(8.0f), panelColor, 0L, 0.0f, 8.0f,
                    ComposableLambdaKt.rememberComposableLambda(59344688, true, new CanvasPanelContent(data, this.style, itemId,
                            host, (byte) 1), (Composer) composerValue, 54), (Composer) composerValue, 89);
        } else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
