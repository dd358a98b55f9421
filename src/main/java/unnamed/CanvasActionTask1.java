package unnamed;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A tap on a panel column's tab icon (kind 4, the one built): the tab's action goes to the engine as a
 * panel event of the canvas state (CanvasState.dispatch, with the current drag state as its context).
 */
public final class CanvasActionTask1 implements Action {
    public final byte kind;
    public final CanvasState state;
    public final JSONObject action;

    public CanvasActionTask1(byte kind, CanvasState state, JSONObject action) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    @Override
    public Object invoke() {
        state.dispatch(action);
        return Unit.INSTANCE;
    }
}
