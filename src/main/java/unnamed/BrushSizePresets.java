/*
 * Compose content that adds one brush-size preset button per JSON object in items, inside a
 * WeightModifier scope. For each preset it reads a float value and a string label, then builds the
 * content description and a set_brush_size tap request. It sizes the button from the first two
 * entries of sizes and hands these to Flows.addPreset with a remembered PresetContent lambda. The
 * current brush size, theme state, host, preset and label are captured into that lambda for each
 * preset.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;

public final class BrushSizePresets implements ContentFunction {
    public final List items;
    public final CanvasHost host;
    public final JSONArray sizes;
    public final float brushSize;
    public final ColorTheme state;
    public BrushSizePresets(List items, CanvasHost host, JSONArray sizes, float brushSize, ColorTheme state) {
        this.items = items;
        this.host = host;
        this.sizes = sizes;
        this.brushSize = brushSize;
        this.state = state;
    }



    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            WeightModifier scope;
            int changed;
            scope = (WeightModifier)p1;
            Composer composer = (Composer)p2;
            changed = (Integer)p3;
            // Fails with NullPointerException on a null scope before any preset is added.
            scope.getClass();
            // When the composer reports, from the changed flags passed as p3, that this content
            // may skip, the whole body is bypassed through skipToGroupEnd.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                Iterable presets = items;
                Iterator iterator = presets.iterator();
                while (iterator.hasNext()) {
                    JSONObject preset;
                    float value = JsonUtils.floatField("value", preset = (JSONObject) iterator.next());
                    final String label = preset.getString("label");
                    // A preset {"value": 12, "label": "12"} gives the description "12 px" and the
                    // tap request {"type":"set_brush_size","value":12.0}.
                    final String contentDesc = label + " px";
                    final JSONObject tap = JsonUtils.objectOf(new Pair("type", "set_brush_size"), new Pair("value", value));
                    Modifier modifier = ComposerHelper.tagged("size-preset-", label, Sizes.size(Modifier.Companion,
                        (float)sizes.getDouble(0),
                        (float)sizes.getDouble(1)));
                    float brushSize = this.brushSize;
                    ColorTheme state = this.state;
                    final CanvasHost host = this.host;
                    Flows.addPreset(host, contentDesc, tap, modifier,
                        ComposableLambdaKt.rememberComposableLambda(1997833371, true, new PresetContent(
                                brushSize, value, state, host, preset, label), composer, 54), composer, 24576);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
