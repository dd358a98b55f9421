/*
 * Callback that applies a request's result to a PaletteState. The result is kept only when
 * `expectedIndex` still equals owner.pendingRequest and the current swatch is absent or not
 * selected. Only a JSONArray result is stored: it goes into owner.activeStroke as a
 * PaletteMenuState carrying the stamp, tag and meta. Any other case is dropped silently. The
 * method returns rb2.a.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultValueUpdater implements Transformer {
    public final int expectedIndex;
    public final PaletteState owner;
    public final long stamp;
    public final Object tag;
    public final JSONObject meta;

    public ResultValueUpdater(int expectedIndex, PaletteState owner, long stamp, Object tag, JSONObject meta) {
        this.expectedIndex = expectedIndex;
        this.owner = owner;
        this.stamp = stamp;
        this.tag = tag;
        this.meta = meta;
    }

    @Override
    public final Object transform(Object value) {
        PaletteState owner = this.owner;
        // Only the result of the latest request is applied
        if (expectedIndex == owner.pendingRequest) {
            AnimatedTrack swatch = owner.getCurrentSwatch();
            if (swatch == null || swatch.isSelected() == false) {
                // A non-array value, null included, leaves activeStroke unchanged.
                if (value instanceof JSONArray) {
                    PaletteMenuState updater = new PaletteMenuState((JSONArray) value, stamp, tag, meta);
                    owner.activeStroke.setValue(updater);
                }
            }
        }
        return rb2.a;
    }
}
