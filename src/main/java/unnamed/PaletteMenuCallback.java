package unnamed;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The engine's answer to a palette_menu request: opens the palette menu with the sections it sent,
 * at the point and for the anchor that the request was made for. An answer to an older request
 * is dropped: the owner's counter has moved on since (cancelPending, resetDragState), so the
 * menu it would open was already closed or replaced.
 */
public final class PaletteMenuCallback implements Transformer {
    public final int revision;
    /** The PaletteState that asked (its copy PalettePanelState is built by nothing). */
    public final Object owner;
    public final long point;
    public final Object anchor;
    public final JSONObject target;

    public PaletteMenuCallback(int revision, Object owner, long point, Object anchor, JSONObject target) {
        this.revision = revision;
        this.owner = owner;
        this.point = point;
        this.anchor = anchor;
        this.target = target;
    }

    @Override
    public final Object transform(Object reply) {
        JSONArray sections = reply instanceof JSONObject ? ((JSONObject) reply).optJSONArray("sections") : null;
        if (sections == null) {
            return Unit.INSTANCE;
        }
        PaletteMenuState menu = new PaletteMenuState(sections, this.point, this.anchor, this.target);
        PaletteState state = (PaletteState) this.owner;
        if (state.pendingRequest == this.revision) {
            state.activeStroke.setValue(menu);
        }
        return Unit.INSTANCE;
    }
}
