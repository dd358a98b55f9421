/*
 * Callback whose behaviour is chosen by kind. Kind 0 sends a select_page request for the list
 * entry at the given index. Kind 1 passes a JSON array of entry ids to Native.sessionAdopt and
 * returns its result. Any other kind builds and draws a closed path from a JSON shape description.
 * Because first and second are cast per kind, each kind must be given the matching objects; layer
 * is used in all three branches.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class MultiActionLambda implements Function {

    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to path drawing.
     */
    public final int kind;
    public final Object first;
    public final long layer;
    public final Object second;

    public MultiActionLambda(Object first, long layer, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.layer = layer;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    CanvasHost actionHost = (CanvasHost) first;
                    JsonField[] jsonFields = new JsonField[3];
                    ArrayList list = (ArrayList) second;
                    // obj is a list index; an index outside the list throws
                    // IndexOutOfBoundsException.
                    int idx = ((Integer) obj).intValue();
                    jsonFields[0] = new JsonField("op", "select_page");
                    // Boxes layer so it can be stored as a JSON field value.
                    Long layer = this.layer;
                    jsonFields[1] = new JsonField("layer", layer);
                    String id = ((JSONObject) list.get(idx)).getString("id");
                    jsonFields[2] = new JsonField("page", id);
                    // Sends op, layer and page through the host; for example, index 2 sends the
                    // "id" of the third entry as page.
                    PathOps.send(actionHost, JsonUtils.jsonOf(jsonFields), false);
                    return unit;
                }
                case 1: {
                    Ref.LongRef longRef = (Ref.LongRef) first;
                    Iterable tags = (List) second;
                    // obj is a context handle, and the document handle is read from the shared
                    // LongRef when the call happens, so later changes to the ref are seen.
                    long ctx = ((Long) obj).longValue();
                    long doc = longRef.element;
                    // Pre-sizes the list from the iterable's size, then adds each entry's long
                    // "id", so entries with ids 4 and 9 become the string "[4,9]".
                    ArrayList list = new ArrayList(Iterables.sizeOrDefault(tags));
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        list.add(((JSONObject) iterator.next()).getLong("id"));
                    }
                    String string = new JSONArray(list).toString();
                    return Native.sessionAdopt(ctx, doc, this.layer, string);
                }
            }
            // Default branch: obj is the canvas, first is the shape JSON and second is the canvas
            // context.
            Canvas2 canvas2 = (Canvas2) obj;
            JSONObject json = (JSONObject) first;
            CanvasContext ctx = (CanvasContext) second;
            // Reads transform, length, depth and a two-element radii array; a missing key or a
            // radii array shorter than two throws.
            JSONArray transform = JsonUtils.getArray("transform", json);
            float x = JsonUtils.getFloat("length", json);
            float y = JsonUtils.getFloat("depth", json);
            float rx = (float) JsonUtils.getArray("radii", json).getDouble(0);
            float ry = (float) JsonUtils.getArray("radii", json).getDouble(1);
            PathHolder pathBuilder = PathFactory.create();
            float depth = y;
            float length = x;
            // Points are packed as longs, with x's float bits in the high 32 bits and y's in the
            // low 32, which is how start is unpacked on the next line.
            long start = PathOps.transformPoint(transform, ctx, 0.0f, 0.0f);
            pathBuilder.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
            PathOps.lineTo(pathBuilder, transform, ctx, length, 0.0f);
            // Traced for length 10, depth 4 and radii [2,1]: lines run from (0,0) to (10,0) to
            // (10,3), and the curve gets (11,3), (-1,0) and (0,1). A line then goes to (-2,4),
            // followed by a curve with (-2,2), (0,2) and (2,0).
            float innerY = depth - ry;
            PathOps.lineTo(pathBuilder, transform, ctx, length, innerY);
            // Masking with 0xFFFFFFFF stops the sign extension of a negative y from overwriting
            // the x half when the two halves are ORed together.
            long cornerLow = ((long) Float.floatToRawIntBits(innerY)) & 4294967295L;
            long cornerHigh = ((long) Float.floatToRawIntBits(length + ry)) << 32;
            long radiusHigh = ((long) Float.floatToRawIntBits(-ry)) << 32;
            long radiusLow = ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L;
            long sweepHigh = ((long) Float.floatToRawIntBits(0.0f)) << 32;
            long sweepLow = Float.floatToRawIntBits(ry) & 4294967295L;
            PathOps.curveTo(pathBuilder, transform, ctx, cornerHigh | cornerLow, radiusHigh | radiusLow, sweepHigh | sweepLow);
            float negRx = -rx;
            PathOps.lineTo(pathBuilder, transform, ctx, negRx, depth);
            long secondCorner = (((long) Float.floatToRawIntBits(negRx)) << 32) | (4294967295L & Float.floatToRawIntBits(depth - rx));
            long secondRadiusHigh = ((long) Float.floatToRawIntBits(0.0f)) << 32;
            long secondRadiusLow = Float.floatToRawIntBits(rx) & 4294967295L;
            PathOps.curveTo(pathBuilder, transform, ctx, secondCorner, secondRadiusHigh | secondRadiusLow, (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) | (((long) Float.floatToRawIntBits(rx)) << 32));
            // close joins the last point back to the start before the path is drawn with layer.
            pathBuilder.close();
            Canvas2.drawPath(canvas2, pathBuilder, this.layer, null, 0, 60);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
