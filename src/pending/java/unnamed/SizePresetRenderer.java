/*
 * Composable content that renders one brush-size preset item for each JSON object in items. For
 * each object it reads value and label and builds a set_brush_size action carrying the value. The
 * item is sized from the first two numbers in sizes and gets a modifier built from "size-preset-"
 * plus the label. PanelComposables.renderHostItem then draws it, with a VeilLayerContent lambda as
 * its inner content. Any throwable from the JSON calls is rethrown unchanged through sneakyThrow.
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
import kotlin.jvm.functions.Function3;

public final class SizePresetRenderer implements ContentFunction {
    public final CanvasHost canvas;
    public final List items;
    public final JSONArray sizes;
    public final ThemeColors theme;
    public final TextStyle onSelect;
    public final float minSize;
    public final float maxSize;

    public SizePresetRenderer(List items, CanvasHost canvas, JSONArray sizes, float minSize, ThemeColors theme, float maxSize, TextStyle onSelect) {
        this.items = items;
        this.canvas = canvas;
        this.sizes = sizes;
        this.minSize = minSize;
        this.theme = theme;
        this.maxSize = maxSize;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            WeightModifier flowScope = (WeightModifier) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            flowScope.getClass();
            // The first argument is false only when bits 0x11 equal 0x10, as for 0x10 or 0x12. It
            // is true for 0x11 or 0.
            if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                final Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    // Each element must be a JSONObject. getString throws if label is missing.
                    final JSONObject jsonObject = (JSONObject) iterator.next();
                    final float value = JsonBuilder.getFloat("value", jsonObject);
                    final String label = jsonObject.getString("label");
                    final String text = label + " px";
                    final JSONObject action = JsonBuilder.jsonObjectOf(new Pair[]{new Pair("type", "set_brush_size"), new Pair("value", value)});
                    // sizes must hold at least two numbers. They are read again for every preset,
                    // so all presets get the same size.
                    final float width = (float) this.sizes.getDouble(0);
                    final float height = (float) this.sizes.getDouble(1);
                    final Modifier modifier = CanvasHelpers2.appendString("size-preset-", label, SizeModifiers.size(Modifier.Companion, width, height));
                    // 1997833371 is a fixed key for the composable lambda, and 24576 is passed as
                    // the changed flags.
                    PanelComposables.renderHostItem(this.canvas, text, action, modifier, CanvasHelpers.composableLambda(1997833371, new VeilLayerContent(this.minSize, value, this.theme, this.canvas, jsonObject, this.maxSize, label, this.onSelect, (byte) 0), composer), composer, 24576);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the unchecked cast never fails and the
        // original throwable is thrown as is. The throw at the call site is never reached.
        throw (T) thrown;
    }
}
