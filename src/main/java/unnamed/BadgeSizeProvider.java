/*
 * Computes a new packed size for an element entry, derives a corner radius from it and passes both
 * on through the entry's update. sizeBits carries two ints, one in the high 32 bits and one in the
 * low 32 bits, and each is divided by scale. An entry whose kind is badge gets its size by parsing
 * a count_badge UI description, while any other entry gets fixed padding. The size is stored as
 * two float bit patterns in one long, high half first, and the corner radius reads the low half.
 */
package unnamed;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.Pair;

public final class BadgeSizeProvider implements Action {
    public final ElementEntry owner;
    public final long sizeBits;
    public final float scale;

    public BadgeSizeProvider(float scale, long sizeBits, ElementEntry owner) {
        this.owner = owner;
        this.sizeBits = sizeBits;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        try {
            ElementEntry entry = this.owner;
            boolean isBadge = entry.kind.equals("badge");
            long bits = this.sizeBits;
            float s = scale;
            long packedSize;
            if (isBadge) {
                // The low half is floored at 22 after scaling; for example, a low int of 40 at
                // scale 2 gives 20, which is raised to 22.
                Object parsed = BubbleUiKt.parseBubbleUi(JsonBuilder.buildJson(new Pair[]{
                        new Pair("type", "count_badge"),
                        new Pair("text", new JSONArray(CollectionUtils.listOf(new Float[]{
                                (int) (bits >> 32) / s,
                                Math.max(22.0f, (int) (bits & 0xFFFFFFFFL) / s)})))
                }));
                // getClass makes a null parse result fail here with a NullPointerException before
                // the cast.
                parsed.getClass();
                JSONArray textSize = ((JSONArray) parsed).getJSONArray(1);
                textSize.getClass();
                long packed = BubbleUiKt.packFloatPair(textSize);
                // The returned long is split into its two floats and rebuilt in the same high/low
                // layout that the other branch uses.
                float width = Float.intBitsToFloat((int) (packed >> 32));
                float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                long bitsWidth = Float.floatToRawIntBits(width) & 0xFFFFFFFFL;
                long bitsHeight = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                packedSize = (bitsWidth << 32) | bitsHeight;
            } else {
                // Other kinds add 14 to the width and 4 to the height; for example, a high int of
                // 100 at scale 2 gives a width of 64.
                float widthVal = (int) (bits >> 32) / s + 14f;
                long bitsWidth = Float.floatToRawIntBits(widthVal) & 0xFFFFFFFFL;
                float heightVal = (int) (bits & 0xFFFFFFFFL) / s + 4f;
                long bitsHeight = Float.floatToRawIntBits(heightVal) & 0xFFFFFFFFL;
                packedSize = (bitsWidth << 32) | bitsHeight;
            }

            // The radius is half the low (height) half; for example, a height of 30 gives 15.
            entry.cornerRadius = Float.intBitsToFloat((int) (0xFFFFFFFFL & packedSize)) / 2.0f;

            entry.update(entry.getTarget(), packedSize, 1.0f, false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged through rethrow, which throws the original
            // throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
