/*
 * Runs one of three lookups by position, chosen by the kind byte, with $measurement cast to
 * whatever type that kind needs. Kind 0 returns the item at that position from a SelectionSource,
 * and kind 1 passes the position to a Transformer and returns Unit. Any other kind searches a
 * JSONObject's groups array for the entry whose id equals the position.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

public final class GroupLookup implements Action {
    public final byte kind;
    public final Object $measurement;
    public final int $position;

    public GroupLookup(byte kind, int position, Object measurement) {
        this.kind = kind;
        this.$measurement = measurement;
        this.$position = position;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((SelectionSource) this.$measurement).positions.items.itemAt(this.$position);
                case 1:
                    ((Transformer) this.$measurement).transform(this.$position);
                    return Unit.INSTANCE;
                default:
                    // A linear scan returns the first group with a matching id, so with duplicate
                    // ids the earliest wins and no match gives null; getInt throws JSONException
                    // for a group without an integer id.
                    ArrayList list = JsonBuilder.toList(JsonBuilder.getJsonArray("groups", (JSONObject) this.$measurement));
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject jSONObject = (JSONObject) list.get(i);
                        if (jSONObject.getInt("id") == this.$position) {
                            return jSONObject;
                        }
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
