package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * The navigator overview surface's placement callback (onGloballyPositioned, through
 * CanvasBridge.withPointerInput): it keeps the surface's coordinates in the shared one-element holder
 * and, while tracking is on, sets the drawer's selection to the image rectangle in them
 * (NavigatorPanelsKt.updateSelection). The host, drag threshold and drag state are held as the overview
 * hands them over.
 */
public final class CanvasDrawStep implements Transformer {
    public final BufferPayload[] coordinates;
    public final boolean enabled;
    public final CanvasHost host;
    public final int threshold;
    public final ViewStateHolder tracker;
    public final JSONObject viewport;
    public final float density;
    public final MutableState dragState;

    public CanvasDrawStep(BufferPayload[] coordinates, boolean enabled, CanvasHost host, int threshold, ViewStateHolder tracker,
            JSONObject viewport, float density, MutableState dragState) {
        this.coordinates = coordinates;
        this.enabled = enabled;
        this.host = host;
        this.threshold = threshold;
        this.tracker = tracker;
        this.viewport = viewport;
        this.density = density;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object placed) {
        coordinates[0] = (BufferPayload) placed;
        if (enabled) {
            NavigatorPanelsKt.updateSelection(tracker, coordinates, viewport, density);
        }
        return Unit.INSTANCE;
    }
}
