/*
 * Builds a JSON copy request from the items and passes it, together with the numeric id given to
 * invoke, to CanvasHelpers2.queryNative, returning that call's result. The kind field picks the
 * request type and how the items go into the payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class CopyAction implements Function {
    public final int kind;
    public final List items;

    public CopyAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject payload;
        // The argument must be a Long: any other type throws ClassCastException, and null fails on
        // unboxing.
        long id = ((Long) obj).longValue();
        switch (this.kind) {
            case 0:
                // Kind 0 puts the items into the array unchanged, e.g. items ["a","b"] give
                // {"type":"export_preset_copy","names":["a","b"]}.
                payload = Json.objectOf(new Pair("type", "export_preset_copy"), new Pair("names", new JSONArray(this.items)));
                break;
            // Every kind other than 0 lands here, so each item must be a JSONObject or the cast
            // below throws.
            default:
                Pair type = new Pair("type", "profile_entries_copy");
                ArrayList entries = new ArrayList(Iterables.sizeOf(this.items));
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    entries.add(DrawingUtils.copyJson((JSONObject) next));
                }
                payload = Json.objectOf(type, new Pair("entries", new JSONArray(entries)));

                break;
        }
        return CanvasHelpers2.queryNative(payload, id);
    }
}
