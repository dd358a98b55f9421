/*
 * Runs one of four no-argument tasks chosen by mode, and the meaning of the three Object slots and
 * of the scale depends on that mode. Mode 0 sends a phone metrics command to a CanvasHost. Mode 1
 * passes a positive scale and a content size to two callbacks. Mode 2 stores a scaled menu origin
 * and list rectangle on a MenuInputSession. Any other mode computes overflow insets from the
 * connections whose overlays are showing a frame, and it is the only mode that returns something
 * other than the Unit value.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class ScreenMetricsTask implements Action {
    public final byte mode;
    /**
     * Slot contents by mode: 0 holds a host, an insets array and a corners array; 1 holds a scale
     * callback, a size callback and a PanelContentSize; 2 holds a MenuInputSession, an origin JSON
     * and a JSON with a list object; other modes hold a DragController, a JSON object and a list
     * of BarConnection.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final float scale;

    public ScreenMetricsTask(byte b, float scale, Object first, Object second, Object third) {
        mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        try {
            int index = 0;
            Unit unit = rb2.a;
            float scale = this.scale;
            Object first = this.first;
            Object third = this.third;
            Object second = this.second;
            byte mode = this.mode;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        DragController controller = (DragController) first;
                        JSONObject object = (JSONObject) second;
                        ArrayList list = (ArrayList) third;
                        CanvasState state = controller.canvasState;
                        ArrayList list1 = new ArrayList<>();
                        int size = list.size();
                        // keep only connections whose overlay currently has a frame
                        while (index < size) {
                            Object o = list.get(index);
                            index++;
                            GlassOverlay d = ((BarConnection) o).overlay;
                            // A null overlay or a frameState holding null leaves the connection
                            // out, and any element that is not a BarConnection raises
                            // ClassCastException.
                            if (d != null && (JSONObject) d.frameState.getValue() != null) {
                                list1.add(o);
                            }
                        }
                        return CanvasComposeUtils.computeOverflowInsets(state, object, this.scale, null, list1, 4);
                    }
                    MenuInputSession session = (MenuInputSession) first;
                    JSONObject object = (JSONObject) second;
                    JSONObject object1 = (JSONObject) third;
                    // Origin coordinates are scaled, so x 10 at scale 2 becomes 20.
                    float originX = JsonBuilder.getFloat("x", object) * scale;
                    float originY = JsonBuilder.getFloat("y", object) * scale;
                    // x in the high 32 bits, y in the low 32 bits
                    session.timestamp = (long) Float.floatToRawIntBits(originX) << 32 | Float.floatToRawIntBits(originY) & 0xffffffffL;
                    JSONObject jsonObject = object1.getJSONObject("list");
                    jsonObject.getClass();
                    float listX = JsonBuilder.getFloat("x", jsonObject) * scale;
                    float listY = JsonBuilder.getFloat("y", jsonObject) * scale;
                    // The right and bottom edges add width and height to the unscaled x and y
                    // before scaling: x 10, width 20 and scale 2 give left 20 and right 60.
                    float listLeft = JsonBuilder.getFloat("x", jsonObject);
                    float listWidthRight = (JsonBuilder.getFloat("width", jsonObject) + listLeft) * scale;
                    float listTop = JsonBuilder.getFloat("y", jsonObject);
                    float listHeightBottom = (JsonBuilder.getFloat("height", jsonObject) + listTop) * scale;
                    session.menuRoute = new yl1(listX, listY, listWidthRight, listHeightBottom);
                    return unit;
                }
                Function1 firstTransformer = (Function1) first;
                Function1 secondTransformer = (Function1) second;
                PanelContentSize size = (PanelContentSize) third;
                // A scale of zero, a negative scale or NaN skips both callbacks, and the task
                // still returns Unit.
                if (scale > 0.0F) {
                    firstTransformer.invoke(scale);
                    secondTransformer.invoke(size);
                    return unit;
                }
            } else {
                CanvasHost host = (CanvasHost) first;
                Pair[] outer = new Pair[2];
                Pair[] inner = new Pair[7];
                JSONArray array = (JSONArray) second;
                JSONArray array1 = (JSONArray) third;
                Pair typePair = new Pair("type", "phone");
                inner[0] = new Pair("kind", "metrics");
                inner[1] = new Pair("insets", array);
                inner[2] = new Pair("corners", array1);
                // In this mode the scale slot is sent as the keyboard value.
                Float scaleValue = scale;
                inner[3] = new Pair("keyboard", scaleValue);
                Integer[] integers = new Integer[2];
                Integer zero = 0;
                integers[0] = zero;
                integers[1] = zero;
                // native and native_counts are each sent as a two-element array of zeros.
                List nativeList = xd.I(integers);
                JSONArray array2 = new JSONArray(nativeList);
                inner[4] = new Pair("native", array2);
                List countsList = xd.I(new Integer[]{zero, zero});
                JSONArray array3 = new JSONArray(countsList);
                inner[5] = new Pair("native_counts", array3);
                Boolean movable = Boolean.FALSE;
                inner[6] = new Pair("movable", movable);
                outer[0] = typePair;
                JSONObject action = JsonBuilder.objectOf(inner);
                outer[1] = new Pair("action", action);
                host.sendCanvasCommand(JsonBuilder.build(outer), false, null);
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
