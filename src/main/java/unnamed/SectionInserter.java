/*
 * Reacts to a JSON result by prepending the stored items as a new first section and publishing the
 * outcome to several MutableStates. It acts only when index matches counter.g(), the host's epoch
 * equals itemId and selectedState holds null; otherwise it returns without any change. The input
 * JSONObject is edited in place, and any exception escapes unchecked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionInserter implements Transformer {
    public final int index;
    public final CanvasHost host;
    public final long itemId;
    public final List items;
    public final JSONObject parentJson;
    public final long updatedAt;
    public final gd1 counter;
    public final MutableState selectedState;
    public final MutableState sectionState;
    public final MutableState jsonState;
    public final MutableState timeState;
    public final MutableState resultState;

    public SectionInserter(int index, CanvasHost host, long itemId, List items, JSONObject parentJson, long updatedAt,
            gd1 counter, MutableState selectedState, MutableState sectionState, MutableState jsonState,
            MutableState timeState, MutableState resultState) {
        this.index = index;
        this.host = host;
        this.itemId = itemId;
        this.items = items;
        this.parentJson = parentJson;
        this.updatedAt = updatedAt;
        this.counter = counter;
        this.selectedState = selectedState;
        this.sectionState = sectionState;
        this.jsonState = jsonState;
        this.timeState = timeState;
        this.resultState = resultState;
    }

    @Override
    public final Object transform(Object input) {
        try {
            int count = counter.g();
            if (index == count) {
                Long hostId = SessionUtils.currentEpoch(this.host);
                // The host's open document (its epoch) must be itemId. A null epoch skips the whole update.
                if (hostId != null && hostId.longValue() == this.itemId) {
                    // The value is cast before the null check, so a non-null value of another type
                    // throws ClassCastException.
                    if ((LayerDragState) this.selectedState.getValue() == null) {
                        JSONObject parent;
                        // Any other input, including null, leaves parent null; the states below
                        // are still updated, and jsonState becomes null.
                        if (input instanceof JSONObject) {
                            parent = (JSONObject) input;
                        } else {
                            parent = null;
                        }
                        if (parent != null) {
                            List items = this.items;
                            if (!items.isEmpty()) {
                                // Prepend the items as a new first section
                                JSONArray wrapper = new JSONArray();
                                ArrayList list = new ArrayList(CollectionUtils.sizeOf(items));
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    // getJSONObject throws JSONException when an entry has no
                                    // "item" object, and the catch below rethrows it.
                                    list.add(((JSONObject) iterator.next()).getJSONObject("item"));
                                }
                                // Example: items holding item A and item B, with existing sections
                                // [S1, S2], give sections [[A, B], S1, S2].
                                JSONArray combined = wrapper.put(new JSONArray(list));
                                JSONArray existing = JsonBuilder.getArray("sections", parent);
                                int length = existing.length();
                                int i = 0;
                                for (; i < length; ++i) {
                                    combined.put(existing.get(i));
                                }
                                parent.put("sections", combined);
                            }
                        }
                        // These run even when items is empty or the input was not a JSONObject, so
                        // the states are set on every pass that reaches this branch.
                        sectionState.setValue(this.parentJson);
                        jsonState.setValue(parent);
                        // The timeState value goes through r61.unbox and then, with updatedAt,
                        // through r61.f; the result is wrapped in a new r61 for resultState.
                        long offsetPacked = r61.unbox(this.timeState.getValue());
                        long difference = r61.f(updatedAt, offsetPacked);
                        r61 offset = new r61(difference);
                        resultState.setValue(offset);
                    }
                }
            }
            return rb2.a;
        } catch (Throwable throwable) {
            // org.json's JSONException is a checked exception on Android; the generic cast is
            // erased, so rethrowUnchecked throws the original throwable without wrapping it and
            // without a throws clause on transform.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
