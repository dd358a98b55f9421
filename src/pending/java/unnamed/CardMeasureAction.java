/*
 * Handles one indexed element for an item resolver in one of two ways, chosen by kind. Kind 0 sets
 * up a canvas with the element's "label" text, flag 0 and a CardAction of kind 2 for the same
 * resolver and element. Any other kind takes a JSON object of measurements. Only when the
 * element's data holds a "card" object does it send a "measure_card" message with the element
 * index and the "heights" array to the host, then refresh the resolver.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class CardMeasureAction implements Function {
    public final int kind;
    public final ElementState $entry;
    public final ItemResolver this$0;

    public CardMeasureAction(int i, ItemResolver itemResolver, ElementState indexed) {
        this.kind = i;
        this.$entry = indexed;
        this.this$0 = itemResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            ItemResolver itemResolver = this.this$0;
            ElementState indexed = this.$entry;
            switch (this.kind) {
                case 0:
                    Canvas2 canvas2 = (Canvas2) obj;
                    canvas2.getClass();
                    // org.json getString throws JSONException when "label" is absent; the catch
                    // below passes it on unchanged.
                    String string = indexed.data().getString("label");
                    string.getClass();
                    CanvasOps.setLabel(canvas2, string);
                    CanvasOps.setFlag(canvas2, 0);
                    CanvasOps.addAction(canvas2, new CardAction(2, itemResolver, indexed));
                    return unit;
                default:
                    JSONObject jSONObject = (JSONObject) obj;
                    jSONObject.getClass();
                    JSONObject data = indexed.data();
                    data.getClass();
                    // optJSONObject returns null both when "card" is missing and when it is not an
                    // object, so either case skips the message.
                    if (data.optJSONObject("card") != null) {
                        JSONObject object = JsonUtils.toObject(new Pair[]{new Pair("type", "measure_card"), new Pair("id", indexed.index), new Pair("heights", JsonUtils.getArray("heights", jSONObject))});
                        CanvasHost actionHost = itemResolver.host;
                        HashUtils.update(actionHost, object);
                        itemResolver.refresh();
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
