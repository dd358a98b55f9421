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

    public static GestureHelpersLibrary.RootBounds findRoot(Object coordinates) {
        return GestureHelpersLibrary.c0(coordinates);
    }

    public static GestureHelpersLibrary.RootBounds wrap(Object coordinates) {
        return GestureHelpersLibrary.c0(coordinates);
    }

    /**
     * An export option chosen among the entries of settings[key] (JSON objects with "value" and
     * "label", or plain values): one radio row per entry, the one equal to value marked; the chosen
     * entry's value goes to onChange. readOnly shows them disabled.
     */
    public static void valueRow(org.json.JSONObject settings, String label, String key, Object value, boolean readOnly,
            kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        JSONArray entries = settings.optJSONArray(key);
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<Object> values = new java.util.ArrayList<>();
        int selected = -1;
        for (int i = 0; entries != null && i < entries.length(); i++) {
            Object entry = entries.opt(i);
            Object entryValue = entry instanceof org.json.JSONObject ? ((org.json.JSONObject) entry).opt("value") : entry;
            labels.add(entry instanceof org.json.JSONObject
                    ? ((org.json.JSONObject) entry).optString("label", String.valueOf(entryValue)) : String.valueOf(entry));
            values.add(entryValue);
            if (selected < 0 && String.valueOf(entryValue).equals(String.valueOf(value))) {
                selected = i;
            }
        }
        ToggleRowLibrary.choiceRow(label, "export-" + key, labels, selected, !readOnly, index -> {
            onChange.invoke(values.get(index));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** A rectangle as the engine reads one: {"x", "y", "width", "height"}. */
    public static org.json.JSONObject rectToJson(Bounds rect) {
        try {
            return new org.json.JSONObject().put("x", rect.left).put("y", rect.top)
                    .put("width", rect.right - rect.left).put("height", rect.bottom - rect.top);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Compose foundation's awaitEachGesture under the names the pointer handlers call: block, a
     * suspend block of the pointer-event scope (GestureCoroutine, TouchForwarder), runs again for
     * each gesture. The answer is the result or COROUTINE_SUSPENDED.
     */
    public static Object runEvents(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                   kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    /** runEvents under the name the shared gesture handlers call (SuspendPointerHandler modes 0, 1, 3, 4: their first-down blocks, one per gesture). */
    public static Object awaitGesture(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                      kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    /** runEvents under the name the pen-tilt editor's header handler calls (SessionLauncher). */
    public static Object awaitEachGesture(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                          kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    public static Object runWithin(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                   kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    /** The same, under the name the slider's pointer handler calls (PointerCoroutineHandler): one SliderDragCoroutine per gesture. */
    public static Object runWith(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                 kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    public static Object runWithinScope(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                        kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    /** The same, under the name the HDR intensity arc's handler (PointerDragHandler) calls: one HdrIntensityGesture per gesture. */
    public static Object withPointerScope(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                          kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    public static Object detectGestures(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
                                        kotlin.coroutines.Continuation continuation) {
        return runEvents(scope, block, continuation);
    }

    /** The URIs of a multi-item result, in order; an item without a URI fails the whole result with failedMessage. */
    public static java.util.List<android.net.Uri> readClipUris(android.content.ClipData clipData, String failedMessage) {
        java.util.List<android.net.Uri> uris = new java.util.ArrayList<>(clipData.getItemCount());
        for (int i = 0; i < clipData.getItemCount(); i++) {
            android.net.Uri uri = clipData.getItemAt(i).getUri();
            if (uri == null) {
                throw new IllegalStateException(failedMessage);
            }
            uris.add(uri);
        }
        return uris;
    }

    /**
     * The export dialog's back (ExportActions.goBack, the dialog's back function) under the name
     * PresetSaveAction calls it by on the save_preset page, where it saves the preset.
     */
    public static void savePreset(int dialogIndex, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState,
            art.capycanvas.CanvasHost host, String page, java.util.LinkedHashMap options) {
        ExportActions.goBack(dialogIndex, scope, resultState, errorState, host, page, options);
    }
}
