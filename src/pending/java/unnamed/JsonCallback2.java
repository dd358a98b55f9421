/*
 * Applies an asynchronously produced result to a CanvasState only if the state still expects it.
 * Otherwise it resets the state or ignores the result.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class JsonCallback2 implements Transformer {
    public final int generation;
    public final CanvasState owner;
    public final Object key;
    public final String id;
    public final JSONObject data;
    public final Rect2 state;
    public final JSONObject extras;

    public JsonCallback2(int generation, CanvasState owner, Object key, String id, JSONObject payload, Rect2 snapshot, JSONObject extra) {
        this.generation = generation;
        this.owner = owner;
        this.key = key;
        this.id = id;
        this.data = payload;
        this.state = snapshot;
        this.extras = extra;
    }

    @Override
    public final Object transform(Object it) {
        CanvasState state = this.owner;
        // A different current generation means a newer request has replaced this one, and the
        // result is dropped without a reset. For example, a captured generation of 3 against a
        // current generation of 4 returns at once.
        if (this.generation == state.currentGeneration) {
            if (!state.isReady() && state.attached && state.enabled) {
                ControlEntry entry = (ControlEntry) state.entries.get(this.key);
                // The entry's id, or null when key has no entry, must equal id. A mismatch, a
                // ready state, or a detached or disabled state all end in reset.
                if (StringUtils.areEqual(entry != null ? entry.id : null, this.id)) {
                    state.pendingData = this.data;
                    state.pendingRect = this.state;
                    state.pendingExtras = this.extras;
                    // A result that is not a JSONObject is stored as null. commit runs only after
                    // all the pending fields are set.
                    state.dataState.setValue(it instanceof JSONObject ? (JSONObject) it : null);
                    state.commit();
                    return Unit.INSTANCE;
                }
            }
            state.reset();
        }

        return Unit.INSTANCE;
    }
}
