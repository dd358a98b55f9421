package unnamed;

/**
 * The JSON helpers of Jsons, with the battery reads beside them (kept out of Jsons so that
 * the JSON helpers build without DeviceBattery).
 */
public class JsonBuilder extends Jsons {

    protected JsonBuilder() {
    }

    /** A context with the elements of both, the second's winning (CoroutineContext.plus), as the per-host store builds its scope's. */
    public static kotlin.coroutines.CoroutineContext withContext(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** One coroutine context with the elements of both (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** An element joined with a context (CoroutineContext.plus, as Kotlin's Element gives it). */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element,
            kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** The element itself when key is its key, else null (Kotlin's Element.get). */
    public static CoroutineElement getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when key is the element's key, else the element (Kotlin's Element.minusKey). */
    public static kotlin.coroutines.CoroutineContext minusKeyElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /** The two coroutine contexts joined (CoroutineContext.plus): a UI dispatcher with its frame clock. */
    public static kotlin.coroutines.CoroutineContext wrap(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    // A battery-changed broadcast read into the battery state (a null intent gives null).
    public static DeviceBattery parseBattery(android.content.Intent intent) {
        return DeviceBattery.fromIntent(intent);
    }

    public static DeviceBattery batteryInfo(android.content.Intent intent) {
        return DeviceBattery.fromIntent(intent);
    }

    /** Compose's KeyEvent.type of an Android key event (KeyDown 2, KeyUp 1, else 0). */
    public static int eventType(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }

    public static int keyEventType(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }

    /** Linear interpolation from start (fraction 0) to stop (fraction 1), as Compose's lerp. */
    public static float mix(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }


    public static int keyAction(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }

    public static int actionOf(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }


    /** Shows the soft keyboard for the view (once its window has focus). */
    public static void b(android.view.View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }


    public static int K(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }

    public static int actionType(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }

    /** Sends a {@code {"type":…}} message (search, query) to the engine through the host. */
    public static void post(art.capycanvas.CanvasHost host, org.json.JSONObject message) {
        host.sendCanvasCommand(message);
    }

    /** Sends the window's navigation message ({@code close}, {@code back}) to the engine through the host. */
    public static void sendNavigation(art.capycanvas.CanvasHost host, org.json.JSONObject message) {
        host.sendCanvasCommand(message);
    }
}
