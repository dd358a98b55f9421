package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.state.ToggleableStateKt;
import art.capycanvas.CanvasHost;
import org.json.JSONObject;

/**
 * Small helpers under the name the text, key and list code calls: packed text ranges, key codes,
 * the 5-bit index segments of the persistent vector and a toggle state from a flag.
 */
public final class TextRangeUtils {

    private TextRangeUtils() {
    }

    /** A text range packed as ComposeUtilsKt.packRange packs it: start high, end low. */
    /** The view's parent, or the parent its disjoint view tree names when it has none (ComposeUtilsKt.getEffectiveParent). */
    public static android.view.ViewParent u(android.view.View view) {
        return ComposeUtilsKt.getEffectiveParent(view);
    }

    public static long packRange(int start, int end) {
        return ComposeUtilsKt.packRange(start, end);
    }

    public static long rangeOf(int start, int end) {
        return ComposeUtilsKt.packRange(start, end);
    }

    /** packRange under the short name the selection's paragraph adjustment calls (EditorUtils.resolveHandleOffset). */
    public static long g(int start, int end) {
        return ComposeUtilsKt.packRange(start, end);
    }

    public static boolean isKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** The index's 5-bit segment at shift: for example index 37, shift 5 gives 1. */
    public static int extractBits(int index, int shift) {
        return (index >> shift) & 31;
    }

    /**
     * The "colors" object of a state, under the name the colour picker panel and the colour slot action call it
     * by: the first commit's ComposeUtilsKt.getColorsObject (the mask's colours while a mask is edited).
     */
    public static JSONObject getColorsObject(JSONObject state) {
        return ComposeUtilsKt.getColorsObject(state);
    }

    public static ToggleableState toToggleState(boolean on) {
        return ToggleableStateKt.ToggleableState(on);
    }

    public static ToggleableState toggleStateOf(boolean on) {
        return ToggleableStateKt.ToggleableState(on);
    }

    public static ToggleableState fromBoolean(boolean on) {
        return toToggleState(on);
    }

    /**
     * The zoom menu (ComposeUtilsKt.showZoomMenu) as its restart calls it, with the state it was
     * composed with.
     */
    public static void showZoomMenu(CanvasHost host, JsonHolder state, Composer composer, int changed) {
        ComposeUtilsKt.showZoomMenu(host, state, composer, changed);
    }
}
