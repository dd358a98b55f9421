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
}
