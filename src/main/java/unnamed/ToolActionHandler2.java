/*
 * Applies one of sixteen actions, chosen by the mode byte, to the value it is given, reading
 * fields from the params JSON object. Most modes write semantics such as text, title, selection or
 * toggle state onto a SemanticsPropertyReceiver. Modes 4 and 5 build and return a JSON message,
 * mode 7 hands a Long and the params text to Native.proofControl, and modes 9 and 10 set a
 * graphics layer's alpha. Anything thrown, including a checked JSONException, leaves transform
 * unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import art.capycanvas.Native;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ToolActionHandler2 implements Transformer {
    public final JSONObject params;
    /**
     * Fixed at construction; values 0 to 14 pick a case, and any other value runs the default
     * branch.
     */
    public final byte mode;

    public ToolActionHandler2(JSONObject params, byte mode) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final Object transform(Object value) {
        try {
            byte mode = this.mode;
            // Full opacity, used by modes 9 and 10 when enabled is true.
            float sel = 1.0f;
            Unit unit = Unit.INSTANCE;
            JSONObject params = this.params;
            switch (mode) {
                case 0:
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
                    // Modes 0, 6, 11 and 14 differ only in the key passed to putJsonString.
                    AccessibilityExtInternals.putJsonString(scope, params, "edit", scope);
                    return unit;
                case 1:
                    SemanticsPropertyReceiver scope2 = (SemanticsPropertyReceiver) value;
                    // getClass() makes a null value fail here with a NullPointerException before
                    // any property is set.
                    scope2.getClass();
                    // optBoolean gives false when selected is absent, whereas mode 3 uses
                    // getBoolean and throws JSONException.
                    Keys.setSelected(scope2, params.optBoolean("selected"));
                    return unit;
                case 2:
                    SemanticsPropertyReceiver scope3 = (SemanticsPropertyReceiver) value;
                    scope3.getClass();
                    String title = params.getString("title");
                    Keys.setTitle(scope3, title);
                    return unit;
                case 3:
                    SemanticsPropertyReceiver scope4 = (SemanticsPropertyReceiver) value;
                    scope4.getClass();
                    Keys.setSelected(scope4, params.getBoolean("selected"));
                    return unit;
                case 4:
                    // The value must be a Boolean, or a ClassCastException is thrown; the whole
                    // params object becomes the key field.
                    return JsonBuilder.build(new JsonPair("type", "modifier_key_per_tool"), new JsonPair("key", params), new JsonPair("per_tool", (Boolean) value));
                case 5:
                    return JsonBuilder.build(new JsonPair("type", "open_modifier_picker"), new JsonPair("key", params), new JsonPair("category", (String) value));
                case 6:
                    SemanticsPropertyReceiver scope7 = (SemanticsPropertyReceiver) value;
                    AccessibilityExtInternals.putJsonString(scope7, params, "label", scope7);
                    return unit;
                case 7:
                    // The value must be a Long; params is sent as its JSON text.
                    Native.proofControl((Long) value, params.toString());
                    return unit;
                case 8:
                    SemanticsPropertyReceiver scope9 = (SemanticsPropertyReceiver) value;
                    scope9.getClass();
                    // description and range are joined by a line break, so Size and 1-100 become
                    // Size, a line break, then 1-100.
                    List<String> arraySequence = CollectionUtils.listOf(new String[]{params.getString("description"), params.getString("range")});
                    String joined = ListUtils.joinToString(arraySequence, "\n", null, null, null, 62);
                    Keys.setText(scope9, joined);
                    return unit;
                case 9:
                    GraphicsLayerScope component = (GraphicsLayerScope)value;
                    component.getClass();
                    // A disabled tool dims to 0.4 here and to 0.35 in mode 10.
                    float level = params.getBoolean("enabled") ? sel : 0.4f;
                    component.setAlpha(level);
                    return unit;
                case 10:
                    GraphicsLayerScope alphaTarget = (GraphicsLayerScope)value;
                    alphaTarget.getClass();
                    float alpha = params.getBoolean("enabled") ? sel : 0.35f;
                    alphaTarget.setAlpha(alpha);
                    return unit;
                case 11:
                    SemanticsPropertyReceiver ps = (SemanticsPropertyReceiver)value;
                    AccessibilityExtInternals.putJsonString(ps, params, "new_workspace", ps);
                    return unit;
                case 12:
                    SemanticsPropertyReceiver ps2 = (SemanticsPropertyReceiver)value;
                    ps2.getClass();
                    Keys.setKind(ps2, 1);
                    // A missing selected key is read as false here instead of throwing.
                    boolean selected = params.optBoolean("selected");
                    Keys.setToggleState(ps2, TextRangeUtils.toToggleState(selected));
                    return unit;
                case 13:
                    SemanticsPropertyReceiver ps3 = (SemanticsPropertyReceiver)value;
                    ps3.getClass();
                    boolean sel3 = params.getBoolean("selected");
                    Keys.setSelected(ps3, sel3);
                    return unit;
                case 14:
                    SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)value;
                    AccessibilityExtInternals.putJsonString(sink, params, "close_label", sink);
                    return unit;
                default:
                    // The default also covers negative modes and modes above 14; both label and
                    // selected are required.
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver)value;
                    target.getClass();
                    String label = params.getString("label");
                    Keys.setText(target, label);
                    boolean sel2 = params.getBoolean("selected");
                    Keys.setSelected(target, sel2);
                    return unit;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself propagates, and the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
