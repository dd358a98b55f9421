/*
 * Looks up a LayerEntry by id in the host's current layer list and returns something from it,
 * depending on mode. A nonzero mode returns the entry's value, or EmptyValues.INSTANCE when no
 * entry matches. Mode 0 returns Ranges.from of the entry's range, or null when none matches. Both
 * scan in list order and stop at the first matching id.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;

public final class FindItemValue implements Action {
    public final byte mode;
    public final CanvasHost host;
    public final int id;

    public FindItemValue(byte mode, int id, CanvasHost host) {
        this.mode = mode;
        this.host = host;
        this.id = id;
    }

    @Override
    public final Object execute() {
        Object found = null;
        int id = this.id;
        byte mode = this.mode;
        CanvasHost host = this.host;
        if (mode != 0) {
            // The list is fetched from layerEntries.getValue() on every execute, so each call sees
            // the value at that moment.
            Iterator i = ((List) host.layerEntries.getValue()).iterator();
            while (i.hasNext()) {
                Object k;
                Object m = k = i.next();
                if (((LayerEntry) k).id == id) {
                    found = m;
                    break;
                }
            }
            LayerEntry entry = (LayerEntry) found;
            if (entry != null) {
                return entry.value;
            }
            return EmptyValues.INSTANCE;
        } else {
            Iterator i = ((List) host.layerEntries.getValue()).iterator();
            Object k;
            // The do-while leaves k null when the list runs out, and the null check below turns
            // that into a null result.
            do {
                if (!i.hasNext()) {
                    k = null;
                    break;
                }
                k = i.next();
            } while (((LayerEntry) k).id != id);
            LayerEntry entry = (LayerEntry) k;
            if (entry != null) {
                found = Ranges.from(entry.range);
            }
            return found;
        }
    }
}
