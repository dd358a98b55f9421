package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection builders and sizes, under the names the callers use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A fixed-size list over the items. */
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    /** The parts of a placement hash as one list; its text ("[a, b, ...]") is the hash the drawers compare. */
    /**
     * The inputs the drawers' states hang on (the density, the locale tag and the theme), as one key:
     * syncDrawers starts from fresh states when it changes.
     */
    public static List themeEntries(Object... parts) {
        return listOf(parts);
    }

    public static List placementKey(Object... parts) {
        return Arrays.asList(parts);
    }

    /** Kotlin's indices of a collection: 0 up to its size, the size excluded. */
    public static IntRange2 indicesOf(Collection collection) {
        return new IntRange2(0, collection.size() - 1, 1);
    }

    public static List asList(Object... items) {
        return Arrays.asList(items);
    }

    public static List I(Object... items) {
        return Arrays.asList(items);
    }

    public static Set setOf(Object... items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static List H(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList arrayListOfAll(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList arrayListOfEach(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** The items that are not null, in order. */
    public static ArrayList arrayListOfNonNull(Object... items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static ArrayList copyOf(Collection<?> items) {
        return new ArrayList(items);
    }

    public static ArrayList toArrayList(Iterable<?> items) {
        return ListUtils.toList(items);
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static ArrayList take(Iterable<?> items, int count) {
        return ListUtils.take(items, count);
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return ListUtils.contains(items, element);
    }

    public static ArrayList sortedWith(Iterable<?> items, Comparator comparator) {
        return ListUtils.sortedWith(items, comparator);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** The size of a collection, else 10: a capacity for a list built from the items. */
    /** The capacity a list made from items starts with (Kotlin's collectionSizeOrDefault), as CornerRadiusReporter sizes its lists. */
    public static int copyOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int sizeOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int sizeHint(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int collectionSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int capacityFor(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int estimatedSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    /** Two floats in one long: a's bits high, b's low. */
    public static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }

    public static void indexOverflow() {
        ListUtils.throwIndexOverflow();
    }

    /** A new list builder, as buildList starts one. */
    public static SlotList createDefaultSlots() {
        return new SlotList(10);
    }

    /** Makes the builder read-only and hands it back; with nothing added, the shared empty list. */
    public static SlotList releaseSlot(SlotList slots) {
        slots.checkIsMutable();
        slots.isReadOnly = true;
        return slots.length > 0 ? slots : SlotList.EMPTY;
    }


    /** The smaller of the two axis ratios dst/src of two packed sizes (ContentScale.Fit's scale). */
    public static float minScaleRatio(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        return Math.min(scaleX, scaleY);
    }

    /** The canvas composable (CanvasDrawing.drawCanvas) under the name the swap-state box calls. */
    public static void drawCanvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        CanvasDrawing.drawCanvas(modifier, onDraw, composer, changed);
    }

    /** The same under the name the navigator overview and the tone meter call (a surface drawn by onDraw). */
    public static void DrawSurface(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        CanvasDrawing.drawCanvas(modifier, onDraw, composer, changed);
    }

    /**
     * Attaches what the failing step was doing (the describing action's answer) to the throwable as a
     * suppressed exception; the caller rethrows it. A describer that fails itself adds nothing.
     */
    public static void handleSuppressedExceptions(Throwable thrown, Action describer) {
        Object description;
        try {
            description = describer.invoke();
        } catch (Throwable failed) {
            return;
        }
        thrown.addSuppressed(new IllegalStateException(String.valueOf(description)));
    }

    /** Whether the 4x4 matrix (16 values, column-major as Compose's Matrix) is the identity. */
    public static boolean isIdentityMatrix(float[] m) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                if (m[row * 4 + column] != (row == column ? 1.0f : 0.0f)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes the inverse of the 4x4 matrix m (16 values, as Compose's Matrix.invertTo) into out, and
     * returns false, leaving out as it was, when m has no inverse (its determinant is 0).
     */
    public static boolean invertMatrix(float[] m, float[] out) {
        float a00 = m[0], a01 = m[1], a02 = m[2], a03 = m[3];
        float a10 = m[4], a11 = m[5], a12 = m[6], a13 = m[7];
        float a20 = m[8], a21 = m[9], a22 = m[10], a23 = m[11];
        float a30 = m[12], a31 = m[13], a32 = m[14], a33 = m[15];
        float b00 = a00 * a11 - a01 * a10;
        float b01 = a00 * a12 - a02 * a10;
        float b02 = a00 * a13 - a03 * a10;
        float b03 = a01 * a12 - a02 * a11;
        float b04 = a01 * a13 - a03 * a11;
        float b05 = a02 * a13 - a03 * a12;
        float b06 = a20 * a31 - a21 * a30;
        float b07 = a20 * a32 - a22 * a30;
        float b08 = a20 * a33 - a23 * a30;
        float b09 = a21 * a32 - a22 * a31;
        float b10 = a21 * a33 - a23 * a31;
        float b11 = a22 * a33 - a23 * a32;
        float det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06;
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        out[0] = (a11 * b11 - a12 * b10 + a13 * b09) * invDet;
        out[1] = (-a01 * b11 + a02 * b10 - a03 * b09) * invDet;
        out[2] = (a31 * b05 - a32 * b04 + a33 * b03) * invDet;
        out[3] = (-a21 * b05 + a22 * b04 - a23 * b03) * invDet;
        out[4] = (-a10 * b11 + a12 * b08 - a13 * b07) * invDet;
        out[5] = (a00 * b11 - a02 * b08 + a03 * b07) * invDet;
        out[6] = (-a30 * b05 + a32 * b02 - a33 * b01) * invDet;
        out[7] = (a20 * b05 - a22 * b02 + a23 * b01) * invDet;
        out[8] = (a10 * b10 - a11 * b08 + a13 * b06) * invDet;
        out[9] = (-a00 * b10 + a01 * b08 - a03 * b06) * invDet;
        out[10] = (a30 * b04 - a31 * b02 + a33 * b00) * invDet;
        out[11] = (-a20 * b04 + a21 * b02 - a23 * b00) * invDet;
        out[12] = (-a10 * b09 + a11 * b07 - a12 * b06) * invDet;
        out[13] = (a00 * b09 - a01 * b07 + a02 * b06) * invDet;
        out[14] = (-a30 * b03 + a31 * b01 - a32 * b00) * invDet;
        out[15] = (a20 * b03 - a21 * b01 + a22 * b00) * invDet;
        return true;
    }
}
