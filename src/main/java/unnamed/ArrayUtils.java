package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Array helpers, under the names the callers use.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A fixed-size list over the array. */
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static List listOf(Object[] array) {
        return Arrays.asList(array);
    }

    public static ArrayList toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }

    /** The first index of element, or -1. */
    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static int[] copy(int[] source, int[] destination, int destinationOffset, int start, int end) {
        return copyInto(source, destination, destinationOffset, start, end);
    }

    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }

    /**
     * Compose foundation's Image of a painter (SwitcherComposables' symbol icons): alignment, content
     * scale, alpha and colour filter at their defaults where the mask says so.
     */
    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }
}
