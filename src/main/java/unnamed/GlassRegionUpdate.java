/*
 * Pushes glass-region data to the native canvas or resets the matching UI state, depending on
 * which constructor built the action. The list constructor sets mode 0. In that mode run flattens
 * every path of each GlassVector into one float array and builds one JSON object from the box,
 * connection and bubble lists. It hands both, with host.nativeHandle, to Native.glassRegions and
 * then calls host.scheduleFrame(0L). The state constructor sets mode 1. In that mode run clears
 * host.selection, increments two int states, sets three states to null and sets one to false. Any
 * Throwable from either branch passes through sneakyThrow unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class GlassRegionUpdate implements Action {

    /**
     * Holds 0 or 1, fixed by the constructor; run treats every value other than 0 like 1.
     */
    public final int mode;
    /**
     * Each of these six Object fields holds a List in mode 0 and a state holder in mode 1, and run
     * casts them to match the mode.
     */
    public final Object shapes;
    public final Object boxes;
    public final Object rawConnections;
    public final Object bubbleBoxes;
    public final Object bubbleArcs;
    public final Object bubbleColors;
    public final CanvasHost host;

    public GlassRegionUpdate(List shapes, List boxes, List rawConnections,
                             List bubbleBoxes, List bubbleArcs, List bubbleColors, CanvasHost host) {
        mode = 0;
        this.shapes = shapes;
        this.boxes = boxes;
        this.rawConnections = rawConnections;
        this.bubbleBoxes = bubbleBoxes;
        this.bubbleArcs = bubbleArcs;
        this.bubbleColors = bubbleColors;
        this.host = host;
    }

    /**
     * This constructor takes host first, unlike the list constructor, so the two overloads differ
     * in parameter order as well as in types.
     */
    public GlassRegionUpdate(CanvasHost host, ParcelableIntState shapes, MutableState boxes,
                             ParcelableIntState rawConnections, MutableState bubbleBoxes,
                             MutableState bubbleArcs, MutableState bubbleColors) {
        mode = 1;
        this.host = host;
        this.shapes = shapes;
        this.boxes = boxes;
        this.rawConnections = rawConnections;
        this.bubbleBoxes = bubbleBoxes;
        this.bubbleArcs = bubbleArcs;
        this.bubbleColors = bubbleColors;
    }

    @Override
    public final Object run() {
        try {
            switch (mode) {
                case 0: {
                    List<GlassVector> panels = (List<GlassVector>) shapes;
                    List boxesList = (List) boxes;
                    List<String> connections = (List<String>) rawConnections;
                    List bubbleBoxesList = (List) bubbleBoxes;
                    List bubbleArcsList = (List) bubbleArcs;
                    List bubbleColorsList = (List) bubbleColors;

                    // Counting paths first sizes the array exactly: the loop below writes 8 floats
                    // per path, so idx ends at totalItems * 8.
                    int totalItems = 0;
                    for (GlassVector gv : panels) {
                        totalItems += gv.shape.paths.size();
                    }

                    // 8 floats per path: six coordinates shifted by the origin, one raw value, then the strength
                    float[] floats = new float[totalItems * 8];
                    int idx = 0;

                    for (GlassVector gv : panels) {
                        for (float[] item : (List<float[]>) gv.shape.paths) {
                            for (int i = 0; i < 8; i++) {
                                int intIndex = idx++;
                                float value;
                                // Each path array needs at least 7 entries because index 6 is read
                                // directly; a shorter array throws ArrayIndexOutOfBoundsException.
                                if (i == 6) {
                                    value = item[6];
                                } else if (i == 7) {
                                    value = gv.strength;
                                } else {
                                    float base = item[i];
                                    long origin = gv.origin;
                                    // Even slots 0, 2 and 4 add the float whose bits sit in the
                                    // high 32 bits of origin, and odd slots 1, 3 and 5 add the
                                    // float in the low 32 bits. For example, item[2] = 10 with a
                                    // high-word float of 4 gives 14.
                                    int component = i % 2;
                                    value = base + Float.intBitsToFloat((int) (component == 0 ? origin >> 32 : origin & 0xFFFFFFFFL));
                                }
                                floats[intIndex] = value;
                            }
                        }
                    }

                    JSONArray boxesJson = CanvasHost.toJsonArray(boxesList);
                    Pair boxesEntry = new Pair("boxes", boxesJson);
                    ArrayList connectionObjects = new ArrayList<>(sp.G0(connections));
                    // Each string is parsed as a JSON object, so a malformed one throws
                    // JSONException, which reaches the caller through sneakyThrow.
                    for (String connection : connections) {
                        connectionObjects.add(new JSONObject(connection));
                    }
                    Pair[] arr = new Pair[5];
                    arr[0] = boxesEntry;
                    arr[1] = new Pair("connections", new JSONArray(connectionObjects));
                    arr[2] = new Pair("bubble_boxes", CanvasHost.toJsonArray(bubbleBoxesList));
                    arr[3] = new Pair("bubble_arcs", CanvasHost.toJsonArray(bubbleArcsList));
                    arr[4] = new Pair("bubble_colors", CanvasHost.toJsonArray(bubbleColorsList));

                    String str = JsonUtils.toObject(arr).toString();
                    // The JSON text and the float array go to the native side in one call, and the
                    // frame request follows only after that call returns.
                    Native.glassRegions(host.nativeHandle, str, floats);
                    host.scheduleFrame(0L);
                    return uo2.a;
                }
                default: {
                    ParcelableIntState shapesState = (ParcelableIntState) shapes;
                    MutableState boxesState = (MutableState) boxes;
                    ParcelableIntState connectionsState = (ParcelableIntState) rawConnections;
                    MutableState bubbleBoxesState = (MutableState) bubbleBoxes;
                    MutableState bubbleArcsState = (MutableState) bubbleArcs;
                    MutableState bubbleColorsState = (MutableState) bubbleColors;

                    host.selection.clear();
                    // Incrementing rather than setting makes every run change the value; for
                    // example, 3 becomes 4. At Integer.MAX_VALUE the value wraps to
                    // Integer.MIN_VALUE, which is still a change.
                    shapesState.setIntValue(shapesState.getIntValue() + 1);
                    boxesState.setValue(null);
                    connectionsState.setIntValue(connectionsState.getIntValue() + 1);
                    bubbleBoxesState.setValue(null);
                    bubbleArcsState.setValue(null);
                    // Unlike the three states above it, bubbleColors is reset to false rather than
                    // null.
                    bubbleColorsState.setValue(Boolean.FALSE);
                    break;
                }
            }
            return uo2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
