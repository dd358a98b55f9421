/*
 * Turns UI callbacks into canvas actions for one CanvasHost, with the byte kind fixed at
 * construction choosing what transform does with its argument. Most kinds build a small JSON
 * command from the argument and send it to the host. Others set accessibility labels from the
 * host's config, record the first draw time, or store a flag on the host. Every branch returns
 * rb2.a, and any throwable is rethrown unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.os.SystemClock;
import android.util.Log;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class CanvasActionHandler implements Transformer {
    /**
     * Selects the branch in transform: values 0 to 11 each have their own case, and any other
     * value falls to the default, which sends set_zoom.
     */
    public final byte kind;
    public final CanvasHost host;

    public CanvasActionHandler(final CanvasHost host, final byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object transform(final Object o0) {
        try {
            final CanvasHost host = this.host;
            String string = null;
            switch (this.kind) {
                case 11: {
                    final Transformer transformer = (Transformer)o0;
                    // getClass only makes a null argument fail fast with a NullPointerException;
                    // the other branches use the same idiom.
                    transformer.getClass();
                    // Asks the host for the zoom menu and routes the reply through an
                    // EventDispatcher of kind 12 that wraps the caller's transformer.
                    host.requestWithReply(JsonBuilder.build(new Pair<String, String>("type", "zoom_menu")), new EventDispatcher(transformer, (byte)12));
                    return rb2.a;
                }
                case 10: {
                    final float f = (float)o0;
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair<String, String>("type", "set_rotation"), new Pair<String, Float>("rotation", f)), false, null, 6);
                    return rb2.a;
                }
                case 9: {
                    final float f2 = (float)o0;
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair<String, String>("type", "set_rotation_from_slider"), new Pair<String, Float>("rotation", f2)), false, null, 6);
                    return rb2.a;
                }
                case 8: {
                    final String name = (String)o0;
                    host.sendCanvasCommand(JsonBuilder.build(CanvasHelpers2.newPairWithKey(name, "type", "toolbar_name"), new Pair<String, String>("name", name)));
                    return rb2.a;
                }
                case 7: {
                    final String query = (String)o0;
                    host.sendCanvasCommand(JsonBuilder.build(CanvasHelpers2.newPairWithKey(query, "type", "search"), new Pair<String, String>("query", query)));
                    return rb2.a;
                }
                case 6: {
                    final SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver)o0;
                    paintSink.getClass();
                    final JSONObject v = host.getConfig();
                    v.getClass();
                    // getJSONObject and getString throw if the common section or the delete key is
                    // missing, and that exception reaches the caller through sneakyThrow.
                    final String optString = v.getJSONObject("common").getString("delete");
                    optString.getClass();
                    SemanticsHelper.setLabel(paintSink, optString);
                    return rb2.a;
                }
                case 5: {
                    final SemanticsPropertyReceiver paintSink2 = (SemanticsPropertyReceiver)o0;
                    paintSink2.getClass();
                    final JSONObject v2 = host.getConfig();
                    v2.getClass();
                    final String optString2 = v2.getJSONObject("common").getString("close");
                    optString2.getClass();
                    SemanticsHelper.setLabel(paintSink2, optString2);
                    return rb2.a;
                }
                case 4: {
                    final DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope)o0;
                    delegatingDrawScope.getClass();
                    // Content is drawn on every call; the timing below runs only on the first
                    // frame.
                    delegatingDrawScope.drawContent2();
                    // Zero means no draw has been recorded yet, so the boot timestamp is taken and
                    // logged once; later draws find it non-zero and skip this block.
                    if (host.firstDrawNanos == 0L) {
                        host.firstDrawNanos = SystemClock.elapsedRealtimeNanos();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("ui_first_draw boot_ns=");
                        sb.append(host.firstDrawNanos);
                        Log.i("CapyStartup", sb.toString());
                    }
                    return rb2.a;
                }
                case 3: {
                    final SemanticsPropertyReceiver paintSink3 = (SemanticsPropertyReceiver)o0;
                    paintSink3.getClass();
                    // Unlike the delete and close labels, this one comes from the
                    // document_delivery_copy section, and the config is used without a null check.
                    final String optString3 = host.getConfig().getJSONObject("document_delivery_copy").getString("resize_dock");
                    optString3.getClass();
                    SemanticsHelper.setLabel(paintSink3, optString3);
                    return rb2.a;
                }
                case 2: {
                    final ColorPicker colorPicker = (ColorPicker)o0;
                    colorPicker.getClass();
                    final JSONObject u = host.getConfig();
                    // A null config leaves string null, so null is passed as the content
                    // description instead of the lookup failing.
                    if (u != null) {
                        string = u.getString("drawing_canvas");
                    }
                    colorPicker.setContentDescription(string);
                    return rb2.a;
                }
                case 1: {
                    // The argument is cast to Boolean and stored as it is, so a null argument
                    // stores null.
                    host.toggleFlag = (Boolean)o0;
                    return rb2.a;
                }
                default: {
                    // Reached for kind 12 and for any kind above 11 or below 0; the argument is
                    // unboxed as the new zoom.
                    final float f3 = (float)o0;
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair<String, String>("type", "set_zoom"), new Pair<String, Float>("zoom", f3)), false, null, 6);
                    return rb2.a;
                }
                case 0: {
                    final int intValue = (int)o0;
                    // layer is true only when the argument is exactly 1; for example 0 or 2 sends
                    // a source pick with layer false.
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair<String, String>("type", "color_picker"), new Pair<String, JSONObject>("action", JsonBuilder.build(new Pair<String, String>("kind", "source"), new Pair<String, Boolean>("layer", intValue == 1)))), false, null, 6);
                    return rb2.a;
                }
            }
        } catch (final Throwable thrown) {
            // The generic type on sneakyThrow lets the original exception, checked or not, leave
            // transform without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON lookups without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
