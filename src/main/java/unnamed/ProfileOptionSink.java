/*
 * Turns one option value into a request to the canvas host, with `mode` choosing which option.
 * Most cases build a JSONObject with a "type" key through JsonBuilder.build and send it with
 * ey0.sendOption, along with the scope, host, index and both state holders. Cases 3, 4, 7, 12, 14
 * and default instead pass an option name and the raw value to ey0.sendNamedOption. The casts fix
 * the input type for each mode: a String for mode 0, an Integer for 5, 6, 11, 14, 16 and 17, a
 * Boolean for 9, 10, 13, 15 and default, and any non-null object for the rest. Every case returns
 * rb2.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class ProfileOptionSink implements Transformer {

    /**
     * Modes 0 to 17 each have a case. Any other value falls to default, which sends
     * clip_hdr_range.
     */
    public final byte mode;
    public final CoroutineScope context;
    public final CanvasHost host;
    /**
     * Forwarded unchanged to every send call. No case reads it here.
     */
    public final int index;
    /**
     * Both state holders are only passed through to ey0. This class never reads or writes them.
     */
    public final MutableState onSuccess;
    public final MutableState onFailure;

    /**
     * The mode byte comes last, after everything forwarded to ey0.
     */
    public ProfileOptionSink(
            CoroutineScope coroutineScope,
            CanvasHost canvasHost,
            int n,
            MutableState mutableFloat32State,
            MutableState mutableFloat32State2,
            byte b) {
        super();
        mode = b;
        context = coroutineScope;
        host = canvasHost;
        index = n;
        onSuccess = mutableFloat32State;
        onFailure = mutableFloat32State2;
    }

    @Override
    public final Object transform(final Object p) {
        switch (mode) {
            case 0 -> {
                // The string is used twice: CanvasHelpers2.newPairWithKey receives it with the
                // keys "type" and "name", and it also becomes "value".
                final String str = (String) p;
                final JSONObject jsonObjectBuild =
                        JsonBuilder.build(CanvasHelpers2.newPairWithKey(str, "type", "name"), new KeyValue("value", str));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild);
                return rb2.a;
            }
            case 1 -> {
                // getClass() rejects null with a NullPointerException before any request is built
                // or sent.
                p.getClass();
                final JSONObject jsonObjectBuild2 =
                        JsonBuilder.build(new KeyValue("type", "rendition"), new KeyValue("sdr", p));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild2);
                return rb2.a;
            }
            case 2 -> {
                p.getClass();
                final JSONObject jsonObjectBuild3 =
                        JsonBuilder.build(new KeyValue("type", "output"), new KeyValue("value", p));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild3);
                return rb2.a;
            }
            case 3 -> {
                p.getClass();
                // The option name and value go to ey0 as they are; no JSONObject is built here.
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "format", p);
                return rb2.a;
            }
            case 4 -> {
                p.getClass();
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "depth", p);
                return rb2.a;
            }
            case 5 -> {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer, so nothing is sent.
                final int iIntValue5 = ((Integer) p).intValue();
                final JSONObject jsonObjectBuild4 =
                        JsonBuilder.build(new KeyValue("type", "ppi"), new KeyValue("value", iIntValue5));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild4);
                return rb2.a;
            }
            case 6 -> {
                final int iIntValue6 = ((Integer) p).intValue();
                // Shares the type "bound" with case 17. Only the axis differs: 1 here, 0 in case
                // 17.
                final JSONObject jsonObjectBuild5 =
                        JsonBuilder.build(new KeyValue("type", "bound"), new KeyValue("axis", Integer.valueOf(1)), new KeyValue("value", iIntValue6));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild5);
                return rb2.a;
            }
            case 7 -> {
                p.getClass();
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "resolution", p);
                return rb2.a;
            }
            case 8 -> {
                p.getClass();
                final JSONObject jsonObjectBuild6 =
                        JsonBuilder.build(new KeyValue("type", "intent"), new KeyValue("value", p));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild6);
                return rb2.a;
            }
            case 9 -> {
                final boolean zBooleanValue = ((Boolean) p).booleanValue();
                final JSONObject jsonObjectBuild7 =
                        JsonBuilder.build(new KeyValue("type", "enlarge"), new KeyValue("enabled", Boolean.valueOf(zBooleanValue)));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild7);
                return rb2.a;
            }
            case 10 -> {
                final boolean zBooleanValue2 = ((Boolean) p).booleanValue();
                final JSONObject jsonObjectBuild8 =
                        JsonBuilder.build(new KeyValue("type", "dither"), new KeyValue("enabled", Boolean.valueOf(zBooleanValue2)));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild8);
                return rb2.a;
            }
            case 11 -> {
                final int iIntValue9 = ((Integer) p).intValue();
                // The int is turned into a flag. Only 1 enables fit, so 0 or 2 both send
                // enabled=false.
                final JSONObject jsonObjectBuild9 =
                        JsonBuilder.build(new KeyValue("type", "fit"), new KeyValue("enabled", Boolean.valueOf(iIntValue9 == 1)));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild9);
                return rb2.a;
            }
            case 12 -> {
                p.getClass();
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "background", p);
                return rb2.a;
            }
            case 13 -> {
                final boolean zBooleanValue3 = ((Boolean) p).booleanValue();
                final JSONObject jsonObjectBuild10 =
                        JsonBuilder.build(new KeyValue("type", "remove_location"), new KeyValue("enabled", Boolean.valueOf(zBooleanValue3)));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild10);
                return rb2.a;
            }
            case 14 -> {
                // The cast accepts null; the getClass() call below then rejects it.
                final Integer quality = (Integer) p;
                quality.getClass();
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "quality", quality);
                return rb2.a;
            }
            case 15 -> {
                final boolean zBooleanValue4 = ((Boolean) p).booleanValue();
                final JSONObject jsonObjectBuild11 =
                        JsonBuilder.build(new KeyValue("type", "flatten"), new KeyValue("enabled", Boolean.valueOf(zBooleanValue4)));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild11);
                return rb2.a;
            }
            case 16 -> {
                final int iIntValue12 = ((Integer) p).intValue();
                final JSONObject jsonObjectBuild12 =
                        JsonBuilder.build(new KeyValue("type", "preset"), new KeyValue("index", iIntValue12));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild12);
                return rb2.a;
            }
            case 17 -> {
                final int iIntValue13 = ((Integer) p).intValue();
                final JSONObject jsonObjectBuild13 =
                        JsonBuilder.build(new KeyValue("type", "bound"), new KeyValue("axis", Integer.valueOf(0)), new KeyValue("value", iIntValue13));
                ey0.sendOption(context, host, index, onSuccess, onFailure, jsonObjectBuild13);
                return rb2.a;
            }
            default -> {
                // The Boolean is unboxed and then boxed again when passed to sendNamedOption.
                final boolean zBooleanValue5 = ((Boolean) p).booleanValue();
                ey0.sendNamedOption(context, host, index, onSuccess, onFailure, "clip_hdr_range", zBooleanValue5);
                return rb2.a;
            }
        }
    }
}
