package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONArray;

/**
 * Jsons under the name some callers use, with the closing, sizing and map helpers they call
 * beside it.
 */
public class Closeables extends Jsons {

    /**
     * Closes closeable (when not null). With a cause, a failure to close is added to the cause as
     * suppressed instead of being thrown.
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw rethrowUnchecked(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    /** A hash table capacity that holds expectedSize entries without growing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map<?, ?> map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** An offset packed as two float bits (x high, y low), as the JSON pair [x, y]. */
    public static JSONArray offsetToJson(long packedOffset) {
        return ListUtils.toJsonArray(packedOffset);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The composer's compound key hash (currentCompositeKeyHashCode). */
    public static long currentCompositeKeyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * A settings row with a switch (export options): the label, the description when not null, and
     * the switch showing checked; a tap hands the new value to onChange.
     */
    public static void toggleRow(String label, boolean checked, String tag, String description, Transformer onChange,
            androidx.compose.runtime.Composer composer, int changed) {
        ToggleRowLibrary.toggleRow(label, checked, tag, description, value -> {
            onChange.transform(value);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** The View hosting the node's composition (Android Compose's requireView): see NodeViews. */
    public static android.view.View requireView(androidx.compose.ui.Modifier.Node node) {
        return NodeViews.requireView(node);
    }

    /**
     * A settings choice (export metadata, fit): the label and one radio row per choice label, the
     * selected index marked; a tap hands the chosen index to onSelect. Bit 16 of defaults leaves the
     * rows enabled.
     */
    public static void choiceRow(String label, String tag, java.util.List choices, int selected, boolean enabled, Object unused1,
            Object unused2, Transformer onSelect, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ToggleRowLibrary.choiceRow(label, tag, choices, selected, (defaults & 16) != 0 || enabled, index -> {
            onSelect.transform(index);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** The root of a layout's coordinates, asked for the layout's bounds in it (GestureHelpersLibrary.c0). */
    public static GestureHelpersLibrary.RootBounds resolve(Object coordinates) {
        return GestureHelpersLibrary.c0(coordinates);
    }

    public static GestureHelpersLibrary.RootBounds rootOf(Object coordinates) {
        return GestureHelpersLibrary.c0(coordinates);
    }
}
