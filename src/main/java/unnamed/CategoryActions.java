/*
 * Turns a list index into a canvas command, with `kind` choosing one of six reactions. The
 * reactions are: send a category op, perform an item's stored action, request a shortcut context,
 * request a shortcut show, select an item by id, or set the color sample width. Each branch reads
 * the element at the given index from `items` and passes a small JSON payload or an id to the
 * shared `CanvasHost`, then returns the unit value. Any exception, including checked JSON errors,
 * leaves through the catch at the bottom unchanged.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CategoryActions implements Function1
{
    /**
     * Values 0 to 4 each pick a specific branch in invoke, and any other value falls through to
     * the sample-width branch.
     */
    public final int kind;
    public final ArrayList items;
    public final CanvasHost host;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public CategoryActions(final CanvasHost host, final ArrayList items, final int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    public CategoryActions(final ArrayList items, final CanvasHost host, final int kind) {
        this.kind = kind;
        this.items = items;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object i) {
        try {
            // The argument must be a boxed Integer, otherwise a ClassCastException is thrown
            // before any branch runs.
            final int index = (Integer) i;
            switch (this.kind) {
                case 0:
                    final ValuePair[] array = new ValuePair[2];
                    array[0] = new ValuePair("op", "category");
                    // This branch uses get, so a missing "id" key throws JSONException instead of
                    // sending an empty category.
                    array[1] = new ValuePair("category", ((JSONObject)this.items.get(index)).get("id"));
                    ClickableComposables.send(this.host, JsonUtils.toJsonObject(array));
                    return UnitValue.INSTANCE;
                case 1:
                    // Elements in this mode are IndexedValue wrappers whose value is a JSON object
                    // carrying an "action" object, and a null result skips the action entirely.
                    final IndexedValue indexedValue = (IndexedValue) ListUtils.getOrNull(index, this.items);
                    if (indexedValue != null) {
                        final JSONObject action = ((JSONObject)indexedValue.value).getJSONObject("action");
                        // Calling getClass makes a null action fail with NullPointerException
                        // before it reaches performAction.
                        action.getClass();
                        ClickableComposables.performAction(this.host, action, false);
                    }
                    return UnitValue.INSTANCE;
                case 2:
                    final ValuePair[] array2 = new ValuePair[2];
                    array2[0] = new ValuePair("type", "shortcut_context");
                    // Here the category is read through getStringOrNull, whereas the next branch
                    // uses getString, which throws JSONException when "show" is missing.
                    array2[1] = new ValuePair("category", JsonUtils.getStringOrNull("category", (JSONObject)this.items.get(index)));
                    this.host.sendCanvasCommand(JsonBuilder.build(array2));
                    return UnitValue.INSTANCE;
                case 3:
                    final ValuePair[] array3 = new ValuePair[2];
                    array3[0] = new ValuePair("type", "shortcut_show");
                    array3[1] = new ValuePair("show", ((JSONObject)this.items.get(index)).getString("show"));
                    this.host.sendCanvasCommand(JsonBuilder.build(array3));
                    return UnitValue.INSTANCE;
                case 4:
                    final String string = ((JSONObject)this.items.get(index)).getString("id");
                    string.getClass();
                    this.host.select(string);
                    return UnitValue.INSTANCE;
                default:
                    final ValuePair[] array4 = new ValuePair[2];
                    array4[0] = new ValuePair("type", "set_color_sample_size");
                    // The element itself is sent as the width without conversion, so in this mode
                    // `items` holds the raw width values.
                    array4[1] = new ValuePair("width", this.items.get(index));
                    // Unlike the shortcut branches, this goes through the static sendCanvasCommand
                    // overload with the extra arguments false, null and 6.
                    CanvasHost.sendCanvasCommand(this.host, JsonBuilder.build(array4), false, null, 6);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
