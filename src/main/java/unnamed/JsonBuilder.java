package unnamed;

/**
 * The JSON helpers of Jsons, with the battery reads beside them (kept out of Jsons so that
 * the JSON helpers build without DeviceBattery).
 */
public class JsonBuilder extends Jsons {

    protected JsonBuilder() {
    }

    /**
     * The second JSON value laid over the first: two objects merge key by key (each key merged the
     * same way), anything else is replaced by the second unless that is absent (null) or equal. The
     * first value itself comes back when nothing changes, so that callers can tell a change by
     * identity.
     */
    public static Object merge(Object base, Object patch) {
        if (patch == null || patch.equals(base)) {
            return base;
        }
        if (!(base instanceof org.json.JSONObject) || !(patch instanceof org.json.JSONObject)) {
            return patch;
        }
        org.json.JSONObject first = (org.json.JSONObject) base;
        org.json.JSONObject second = (org.json.JSONObject) patch;
        org.json.JSONObject merged = new org.json.JSONObject();
        boolean unchanged = true;
        try {
            java.util.Iterator<String> keys = first.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                merged.put(key, first.opt(key));
            }
            keys = second.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object old = first.opt(key);
                Object value = merge(old, second.opt(key));
                if (value != old) {
                    unchanged = false;
                }
                merged.put(key, value);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return unchanged ? base : merged;
    }

    /**
     * The dropdown menu (material3 DropdownMenu through r6.a) in the form the JSON menus call it: shown
     * while expanded, onDismiss on an outside tap or back; bit 2 of mask leaves the modifier at its
     * default, and the menu takes its default shape, colour and elevation.
     */
    public static void dropdown(boolean expanded, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.ui.window.PopupProperties properties, long offset, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        r6.a(expanded, onDismiss, (mask & 4) != 0 ? null : modifier, offset, scrollState, properties, null, 0L, 0.0f,
                content, composer, 0, 0x1c0);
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

    /**
     * An engine bitmap as an image (Compose's Image over BitmapImages): scaled by the content scale and,
     * when a tint filter is given, tinted by it. Bit 6 of defaults leaves the filter out.
     */
    public static void image(BitmapResult bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, BlendColorFilter filter,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BlendColorFilter tint = (defaults & 64) != 0 ? null : filter;
        BitmapImages.image(bitmap, contentDescription, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                contentScale != null ? contentScale : androidx.compose.ui.layout.ContentScale.Companion.getFit(),
                tint != null, tint != null ? tint.color : 0L, tint != null ? tint.blendMode : 5, composer, 0);
    }

    /** image (an engine bitmap) under the name the filter tile calls it by (FilterPanelContent 3). */
    public static void i(BitmapResult bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, BlendColorFilter filter,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        image(bitmap, contentDescription, modifier, contentScale, filter, composer, changed, defaults);
    }

    /**
     * A painter as an image (Compose's Image, the launch splash's mark): aligned and scaled in the modifier's
     * box, at alpha, and tinted by the filter when one is given. Bits 3, 4, 5 and 6 of defaults leave the
     * alignment (centre), the content scale (fit), the alpha (1) and the filter at their defaults.
     */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha, BlendColorFilter filter,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BlendColorFilter tint = (defaults & 64) != 0 ? null : filter;
        BitmapImages.painterImage(painter, contentDescription, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                (defaults & 8) != 0 || alignment == null ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                (defaults & 16) != 0 || contentScale == null ? androidx.compose.ui.layout.ContentScale.Companion.getFit() : contentScale,
                (defaults & 32) != 0 ? 1.0F : alpha, tint != null, tint != null ? tint.color : 0L, tint != null ? tint.blendMode : 5, composer, 0);
    }

    /**
     * The colour swatch's menu (ColorPanel): material3's DropdownMenu, open while expanded, dismissed through
     * onDismiss, its items the content slot; modifier, scroll state, properties and offset at their defaults
     * (defaults bits 4 to 32), as are its shape, colour and elevation.
     */
    public static final void ToggleRow(boolean expanded, Action onDismiss, Object modifier, Object scrollState, Object properties,
            long offset, ContentSlot content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        r6.a(expanded, onDismiss, (defaults & 4) != 0 ? null : (androidx.compose.ui.Modifier) modifier, (defaults & 32) != 0 ? 0L : offset,
                (defaults & 8) != 0 ? null : (androidx.compose.foundation.ScrollState) scrollState,
                (defaults & 16) != 0 ? null : (androidx.compose.ui.window.PopupProperties) properties, null, 0L, 0f, content, composer, 0,
                ((defaults & 4) != 0 ? 4 : 0) | ((defaults & 32) != 0 ? 8 : 0) | ((defaults & 8) != 0 ? 16 : 0) | ((defaults & 16) != 0 ? 32 : 0) | 64 | 128 | 256);
    }

    /**
     * A drop-down panel (the zoom menu's, ComposeUtilsKt.showZoomMenu): material3's DropdownMenu with
     * the given popup properties, shape and container colour, showing content while expanded; offset,
     * scroll state and tonal elevation stay at their defaults.
     */
    public static void showPanel(boolean expanded, Action onDismiss, androidx.compose.ui.Modifier modifier,
            TransitionSpec properties, androidx.compose.ui.graphics.Shape shape, long containerColor, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        r6.a(expanded, onDismiss, modifier, 0L, null, properties.properties, shape, containerColor, 0.0f, content,
                composer, 0, 0x118);
    }
}
