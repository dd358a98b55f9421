/*
 * Turns an index chosen in the UI into a message for the CanvasHost, and the kind byte picks which
 * message. Kinds 0 to 4 each read entry p0 of items and send a category op, run the entry's
 * "action", or send a shortcut_context, shortcut_show or set_color_sample_size command. Any other
 * kind selects the entry by its "id". Most kinds treat the entry as a JSONObject, but kind 4 sends
 * the entry itself. Every path returns rb2.a.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class JsonCommandHandler implements Transformer {
    public final byte kind;
    public final ArrayList items;
    public final CanvasHost webApp;

    public JsonCommandHandler(ArrayList arrayList, CanvasHost webApp2, byte b) {
        this.kind = b;
        this.items = arrayList;
        this.webApp = webApp2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            byte b = this.kind;
            if (b == 0) {
                // An index outside items makes get throw IndexOutOfBoundsException, and a missing
                // "id" makes JSONObject.get throw JSONException, which the catch below rethrows
                // unchanged.
                int index = (Integer) p0;
                ClickableComposables.send(this.webApp, JJsonBuilder.toJsonObject(new JsonPair[] {new JsonPair("op", "category"), new JsonPair("category", ((JSONObject) this.items.get(index)).get("id"))}));
            } else if (b == 1) {
                // Kind 1 alone looks the entry up through getOrNull, so a null result skips the
                // action and does not throw.
                IndexedValue indexedValue = (IndexedValue) ListUtils.getOrNull((Integer) p0, this.items);
                if (indexedValue != null) {
                    ClickableComposables.performAction(this.webApp, ((JSONObject) indexedValue.value).getJSONObject("action"), false);
                }
            } else if (b != 2) {
                if (b == 3) {
                    int index = (Integer) p0;
                    this.webApp.sendCanvasCommand(JsonBuilder.build(new JsonPair[] {new JsonPair("type", "shortcut_show"), new JsonPair("show", ((JSONObject) this.items.get(index)).getString("show"))}));
                } else if (b != 4) {
                    // Reached for every kind other than 0 to 4, negative bytes included.
                    Integer index = (Integer) p0;
                    this.webApp.selectItem(((JSONObject) this.items.get(index)).getString("id"));
                } else {
                    int index = (Integer) p0;
                    // Here the list entry itself, not a field of it, becomes the "width" value.
                    CanvasHost.sendCanvasCommand(this.webApp, JsonBuilder.build(new JsonPair[] {new JsonPair("type", "set_color_sample_size"), new JsonPair("width", this.items.get(index))}), false, null, 6);
                }
            } else {
                int index = (Integer) p0;
                this.webApp.sendCanvasCommand(JsonBuilder.build(new JsonPair[] {new JsonPair("type", "shortcut_context"), new JsonPair("category", JsonBuilder.getString("category", (JSONObject) this.items.get(index)))}));
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Checked exceptions from getString or getJSONObject leave through the unchecked
            // invoke signature without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged through the unchecked callback signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
