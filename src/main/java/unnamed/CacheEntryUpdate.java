/*
 * Replaces the Region2 stored under key in the canvas state's regions with one that keeps item,
 * source and version from the old entry and takes data, index, count, extras, flags and dirty from
 * this task. An absent key leaves the map untouched. For the selected key, changed data also marks
 * the canvas as out of sync.
 */
package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;

public final class CacheEntryUpdate implements Action {
    public final CanvasState canvasState;
    public final Object key;
    public final JSONObject data;
    public final int index;
    public final int count;
    public final JSONObject extras;
    public final int flags;
    public final boolean dirty;

    public CacheEntryUpdate(CanvasState canvasState, Object key, JSONObject data, int index, int count, JSONObject extras, int flags, boolean dirty) {
        this.canvasState = canvasState;
        this.key = key;
        this.data = data;
        this.index = index;
        this.count = count;
        this.extras = extras;
        this.flags = flags;
        this.dirty = dirty;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public CacheEntryUpdate(ColorState canvasState, Object key, JSONObject data, int index, int count, JSONObject extras, int flags, boolean dirty) {
        // A ColorState that is not a CanvasState fails here with ClassCastException.
        this((CanvasState) canvasState, key, data, index, count, extras, flags, dirty);
    }

    @Override
    public final Object invoke() {
        Region2 meta;
        CanvasState canvasState = this.canvasState;
        LinkedHashMap regionEpochs = canvasState.regions;
        Object key = this.key;
        Region2 existingMeta = (Region2) regionEpochs.get(key);
        if (existingMeta != null) {
            boolean isSelected = StringUtils.equal(canvasState.selectedKey, key);
            JSONObject data = this.data;
            if (isSelected) {
                JSONObject previousData = existingMeta.data;
                // Data is compared by JSON text, with null standing for null data, so a new object
                // with the same text keeps inSync. inSync is only ever cleared here, never set
                // back to true.
                String oldStr = previousData != null ? previousData.toString() : null;
                String newStr = data != null ? data.toString() : null;
                if (!StringUtils.equal(oldStr, newStr)) {
                    canvasState.inSync = false;
                }
            }
            meta = new Region2(existingMeta.item, data, existingMeta.source, index, count, extras, flags, dirty, existingMeta.version);
            regionEpochs.put(key, meta);
        }
        return Unit.INSTANCE;
    }
}
