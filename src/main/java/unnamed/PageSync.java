package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The switcher's effect when its page, prompt or rows change (kind 4, the one built): a drag in
 * progress ends, a prompt closes the row menu, and a menu or swipe whose row is gone is closed.
 */
public final class PageSync implements Callback2 {
    public final boolean workspaces;
    public final JSONObject switcherData;
    public final SharedState state;
    public final Continuation continuation;
    public final int kind;

    public PageSync(boolean workspaces, JSONObject switcherData, SharedState state, Continuation continuation, int kind) {
        this.workspaces = workspaces;
        this.switcherData = switcherData;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        try {
            ArrayList ids = new ArrayList();
            for (Object row : JsonUtils.objects(JsonUtils.array("rows", switcherData))) {
                ids.add(((JSONObject) row).getString("id"));
            }
            state.endDrag();
            if (!switcherData.isNull("prompt") || !ids.contains(state.getMenuRowId())) {
                state.closeMenu();
            }
            if (!ids.contains(state.swipedRow.getValue())) {
                state.swipedRow.setValue(null);
            }
            return Unit.INSTANCE;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
