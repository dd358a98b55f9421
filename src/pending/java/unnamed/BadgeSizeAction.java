/*
 * Resizes an ElementEntry from a packed pixel size. A badge gets its size from a count_badge
 * request, and any other kind gets padding added. Both paths then set the corner radius to half
 * the height before updating the entry.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Sizes a bubble part to its content. The part is the ElementEntry that BubbleInfo names; its kind
 * is the type read here and its cornerRadius the radius set here.
 */
public final class BadgeSizeAction implements Action {
    public final ElementEntry host;
    /**
     * Holds the width in the high 32 bits and the height in the low 32 bits, each read as an int
     * and divided by scale.
     */
    public final long size;
    public final float scale;

    public BadgeSizeAction(float scale, long size, ElementEntry host) {
        this.host = host;
        this.size = size;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        try {
            long size = this.size;
            float scale = this.scale;
            ElementEntry host = this.host;
            long packedSize;
            if (host.kind.equals("badge")) {
                // The height is floored at 22: a 44 by 30 size at scale 2 sends 22.0 and 22.0.
                JSONObject json = JsonUtils.jsonObjectOf(new JsonField[]{new JsonField("type", "count_badge"), new JsonField("text", new JSONArray(ArrayUtils.asList(new Float[] { Float.valueOf((int) (size >> 32) / scale), Float.valueOf(Math.max(22.0f, (int) (size & 4294967295L) / scale)) })))});
                Object response = HashUtils.request(json);
                response.getClass();
                JSONArray textArr = ((JSONArray) response).getJSONArray(1);
                textArr.getClass();
                long iVar = HashUtils.readSize(textArr);
                packedSize = (((iVar >> 32) & 0xFFFFFFFF) << 32) | (iVar & 0xFFFFFFFF);
            }
            else {
                // Adds 14 to the width and 4 to the height and packs them as float bits: 100 by 40
                // at scale 2 gives 64.0 by 24.0.
                packedSize = (((long) Float.floatToRawIntBits((int) (size >> 32) / scale + 14.0f)) << 32) | (((long) Float.floatToRawIntBits((int) (size & 4294967295L) / scale + 4.0f)) & 0xFFFFFFFFL);
            }
            // Takes half of the low float, so an entry 24.0 high gets radius 12.
            host.cornerRadius = Float.intBitsToFloat((int) (packedSize & 4294967295L)) / 2.0f;
            host.update(host.getOffset(), packedSize, 1.0f, false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
