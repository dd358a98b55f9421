package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * The engine's answer to an edge contact of a panel drag (DispatchTask's request form): it goes to
 * the controller's applyEdgeResult for the drag it was sent for. Both argument orders are built.
 */
public final class DragCallback implements Function {
    public final DragState dragState;
    public final PanelDragController controller;

    public DragCallback(DragState dragState, PanelDragController controller) {
        this.dragState = dragState;
        this.controller = controller;
    }

    public DragCallback(PanelDragController controller, DragState dragState) {
        this(dragState, controller);
    }

    @Override
    public final Object invoke(Object reply) {
        // An answer that is not an object (the engine had nothing to say) leaves the drag as it is.
        if (reply instanceof JSONObject) {
            this.controller.applyEdgeResult(this.dragState, (JSONObject) reply);
        }
        return Unit.INSTANCE;
    }
}
