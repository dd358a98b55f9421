package unnamed;

import art.capycanvas.CanvasHost;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers under the name the canvas and panel code calls: a canvas message to the host, a packed
 * offset as JSON, a map capacity, and the bounds of a layout in its root.
 */
public final class BufferFactory {

    private BufferFactory() {
    }

    /** Sends a {"type": ...} message to the engine through the host. */
    public static void dispatch(CanvasHost host, JSONObject message) {
        host.sendCanvasCommand(message);
    }

    public static JSONArray toJsonArray(long packedOffset) {
        return ListUtils.toJsonArray(packedOffset);
    }

    /** The capacity a hash map needs for expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return ey0.s0(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return ey0.s0(expectedSize);
    }

    /** The root of a layout's coordinates, asked for the layout's bounds in it. */
    public static ey0.RootBounds rootOf(Object coordinates) {
        return ey0.c0(coordinates);
    }

    public static ey0.RootBounds forPayload(Object coordinates) {
        return ey0.c0(coordinates);
    }

    /** rootOf under the name the cached layer entry (ConditionalMapPut) calls. */
    public static ey0.RootBounds obtain(Object coordinates) {
        return ey0.c0(coordinates);
    }

    /** Whether (x, y) lies in the rectangle, all four edges included (the cursor anchor's visibility test). */
    public static boolean containsPoint(Rect2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /** The export preview's rendition, chosen among options[key] (Closeables.valueRow). */
    public static void renderRenditions(JSONObject options, String label, String key, Object current, boolean readOnly,
            kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        Closeables.valueRow(options, label, key, current, readOnly, onChange, composer, changed);
    }

    /** A switch row (the export's clip to SDR range): the new state goes to onChange. */
    public static void renderClip(String label, boolean checked, String tag, String description,
            kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        ToggleRowLibrary.toggleRow(label, checked, tag, description, value -> {
            onChange.invoke(value);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * A group of choices (the export's colour profiles): the label over one radio row per choice, the
     * selected index marked, then the extra content (the profile import) when given; the chosen index
     * goes to onSelect. Bit 16 of defaults leaves the rows enabled.
     */
    public static void renderChoiceGroup(String label, String tag, java.util.List choices, int selected, boolean enabled,
            Object unused, kotlin.jvm.functions.Function2 extraContent, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ToggleRowLibrary.choiceRow(label, tag, choices, selected, (defaults & 16) != 0 || enabled, index -> {
            onSelect.invoke(index);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        if (extraContent != null) {
            extraContent.invoke(composer, 0);
        }
    }

    /**
     * The control panel's sliders (ControlPanelContent: layer opacity, brush opacity, brush size) in the
     * form the number field (ey0.u) takes; onValueChange gets each new value.
     */
    public static void slider(String label, float value, JSONObject control, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object p5, boolean p6, String tag, boolean p8, boolean p9, boolean p10, boolean p11,
            boolean p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, long p20,
            kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        ey0.u(label, value, control, modifier, enabled, p5, p6, tag, p8, p9, p10, p11, p12, p13, p14, p15, p16,
                p17, p18, p19, p20, onValueChange, composer, changed, changed1, defaults);
    }
}
