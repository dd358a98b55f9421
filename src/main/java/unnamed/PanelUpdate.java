package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Kind 1: the navigator overview's side effect after each composition: while tracking is on (the
 * drag-enabled local), it sets the drawer's selection to the image rectangle of the current viewport
 * answer (NavigatorPanelsKt.updateSelection), so the rectangle follows a new answer without a new layout.
 */
public final class PanelUpdate implements Action0 {
    public final byte kind;
    public final boolean enabled;
    public final ViewStateHolder tracker;
    public final BufferPayload[] coordinates;
    public final JSONObject viewport;
    public final float density;

    public PanelUpdate(boolean enabled, ViewStateHolder tracker, BufferPayload[] coordinates, JSONObject viewport, float density, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.tracker = tracker;
        this.coordinates = coordinates;
        this.viewport = viewport;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            NavigatorPanelsKt.updateSelection(tracker, coordinates, viewport, density);
        }
        return Unit.INSTANCE;
    }
}
