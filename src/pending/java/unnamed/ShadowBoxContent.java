/*
 * Composable content that draws a rounded panel-colored surface around a remembered ShadowBoxBody.
 * The body is built from the held client, layer tools, layout and background color. When the
 * composer reports that nothing needs running, the whole group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShadowBoxContent implements BinaryFunction {
    public final ThemeColors theme;
    public final CanvasHost client;
    public final JSONObject layerTools;
    public final JSONObject layout;
    public final long backgroundColor;

    public ShadowBoxContent(ThemeColors theme, CanvasHost client, JSONObject layerTools, JSONObject layout, long backgroundColor) {
        this.theme = theme;
        this.client = client;
        this.layerTools = layerTools;
        this.layout = layout;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The flags argument arrives boxed and is unboxed here, so a null argument would throw
        // before any drawing happens.
        int flags = (Integer) flagsArg;

        // The first argument is false only when the low two flag bits equal 2, for example flags 2
        // gives false and may let the composer skip, while flags 3 gives true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long panel = this.theme.panel;
            // The surface takes the theme's panel color and a corner radius of 8, and its content
            // lambda is remembered under a fixed key.
            Surfaces.surface(null, RoundedShapes.withRadius(8), panel, 0L, 0.0f, 8, ComposableLambdaKt.rememberComposableLambda(59344688, true, new ShadowBoxBody(this.client, this.layerTools, this.layout, this.backgroundColor), composer, 54), composer, 12779520, 89);
        } else {
            // Skipping leaves the output from the previous composition of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
