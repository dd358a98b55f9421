package unnamed;

import org.json.JSONObject;

/**
 * One option of a menu input session: where it stands on screen, the JSON that names it to the
 * engine as the hit, and what it does when a release over it is accepted.
 */
public final class BoundsEntry {
    public final Rect2 bounds;
    public final JSONObject json;
    public final Action action;

    public BoundsEntry(Rect2 bounds, JSONObject json, Action action) {
        this.bounds = bounds;
        this.json = json;
        this.action = action;
    }
}
