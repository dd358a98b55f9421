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

    /** Whether (x, y) lies in the rectangle, all four edges included (the cursor anchor's visibility test). */
    public static boolean containsPoint(Rect2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
