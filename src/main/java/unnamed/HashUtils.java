package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bubble UI's calls under the names its callers use (the work is BubbleUiKt's), and the hash
 * steps of HashUtils2 with the running result first.
 */
public class HashUtils extends HashUtils2 {

    /** Sends a bubble action ("tap", "set_intensity", "measure_card", ...) to the host. */
    public static void send(CanvasHost host, JSONObject action) {
        BubbleUiKt.sendBubbleAction(host, action);
    }

    public static void dispatch(CanvasHost host, JSONObject action) {
        BubbleUiKt.sendBubbleAction(host, action);
    }

    public static void update(CanvasHost host, JSONObject action) {
        BubbleUiKt.sendBubbleAction(host, action);
    }

    /** Asks the native layer for a bubble UI layout (count_badge, color_outline, hit, ...). */
    public static Object request(JSONObject input) {
        return BubbleUiKt.parseBubbleUi(input);
    }

    public static Object sendForResult(JSONObject input) {
        return BubbleUiKt.parseBubbleUi(input);
    }

    /** An [x, y] pair packed into one long, x in the high half. */
    public static long hash(JSONArray pair) {
        return BubbleUiKt.packFloatPair(pair);
    }

    public static long toPacked(JSONArray pair) {
        return BubbleUiKt.packFloatPair(pair);
    }

    public static long readSize(JSONArray pair) {
        return BubbleUiKt.packFloatPair(pair);
    }

    /** Shows content only while visible is true. */
    public static void showWhen(boolean visible, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(composer, Integer.valueOf(changed >> 3 & 14));
        }
        composer.endReplaceGroup();
    }

    public static int addFloat(float value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int addLong(int acc, int factor, long value) {
        return combine(value, acc, factor);
    }

    public static int hashLong(int acc, int factor, long value) {
        return combine(value, acc, factor);
    }
}
