package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Kind 0 sends a select_page command for the page at the given index. Any other kind adopts the
 * session with every page id.
 */
public final class SessionPageAction implements Transformer {
    public final byte kind;
    public final Object target;
    public final long layerId;
    public final ArrayList pageIds;

    public SessionPageAction(Object target, long layerId, ArrayList pageIds, byte kind) {
        this.kind = kind;
        this.target = target;
        this.layerId = layerId;
        this.pageIds = pageIds;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            if (this.kind == 0) {
                // obj must be an Integer index into pageIds; an index out of range throws
                // IndexOutOfBoundsException.
                ClickableComposables.sendCommand((CanvasHost) this.target, JsonBuilder.jsonObjectOf(new ValuePair[]{new ValuePair("op", "select_page"), new ValuePair("layer", Long.valueOf(this.layerId)), new ValuePair("page", ((JSONObject) this.pageIds.get((Integer) obj)).getString("id"))}), false);
                return UnitValue.INSTANCE;
            }
            // Ids are read as longs and handed over as a JSON array string, for example [3,7].
            ArrayList ids = new ArrayList<>(CollectionSizes.capacityFor(this.pageIds));
            int size = this.pageIds.size();
            for (int i = 0; i < size; i++) {
                ids.add(Long.valueOf(((JSONObject) this.pageIds.get(i)).getLong("id")));
            }
            return Native.sessionAdopt((Long) obj, ((Ref.LongRef) this.target).element, this.layerId, new JSONArray(ids).toString());
        } catch (Throwable thrown) {
            // Checked exceptions propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
