package unnamed;

import org.json.JSONObject;

/**
 * The switcher's drag to reorder (kind 1, the one built; PointerInput.dragReorder hands it the gesture).
 * A long press on a row's grip, or on the row, starts dragging that row; while it moves, the drop place
 * is the first other row whose middle lies below the pointer (or the end), and the drop hint is drawn
 * there; when the pointer lifts on a new place, onEdit gets the row id and the id of the row it goes
 * before (null: the end). Positions come in the rows' container and are held in the root.
 */
public final class ReorderHandler implements DragReorderHandler {
    public final int kind;
    public final SharedState state;
    public final Callback2 onEdit;
    public final boolean windowFocused;

    public ReorderHandler(int kind, SharedState state, Callback2 onEdit, boolean windowFocused) {
        this.kind = kind;
        this.state = state;
        this.onEdit = onEdit;
        this.windowFocused = windowFocused;
    }

    private float rootY(long position) {
        float y = Float.intBitsToFloat((int) position);
        return state.value != null ? y + state.value.top : y;
    }

    private float rootX(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        return state.value != null ? x + state.value.left : x;
    }

    private String rowAt(java.util.Map bounds, float x, float y) {
        for (Object entry : bounds.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            Bounds b = (Bounds) e.getValue();
            if (x >= b.left && x < b.right && y >= b.top && y < b.bottom) {
                return (String) e.getKey();
            }
        }
        return null;
    }

    @Override
    public void start(long position) {
        if (!state.interactive || !state.workspaces) {
            return;
        }
        float x = rootX(position);
        float y = rootY(position);
        String id = rowAt(state.gripBounds, x, y);
        if (id == null) {
            id = rowAt(state.rowBounds, x, y);
        }
        if (id == null) {
            return;
        }
        state.closeMenu();
        state.swipedRow.setValue(null);
        state.dragging = new BooleanState(true);
        state.draggingId.setValue(id);
        drag(position);
    }

    @Override
    public void drag(long position) {
        String dragged = state.getDraggingId();
        if (dragged == null) {
            return;
        }
        float y = rootY(position);
        String before = null;
        float place = -1.0F;
        float last = -1.0F;
        for (Object row : state.rows) {
            String id = ((JSONObject) row).optString("id");
            Bounds b = (Bounds) state.rowBounds.get(id);
            if (b == null || id.equals(dragged)) {
                continue;
            }
            last = b.bottom;
            if (before == null && y < (b.top + b.bottom) / 2.0F) {
                before = id;
                place = b.top;
            }
        }
        if (before == null) {
            place = last;
        }
        state.dropBefore = before;
        float top = state.value != null ? state.value.top : 0.0F;
        state.dropOffset.setValue(place < 0.0F ? null : place - top);
    }

    @Override
    public void end() {
        String dragged = state.getDraggingId();
        String before = state.dropBefore;
        boolean placed = state.dropOffset.getValue() != null;
        state.endDrag();
        if (dragged == null || !placed) {
            return;
        }
        // A drop right where the row stands moves nothing.
        java.util.ArrayList ids = new java.util.ArrayList();
        for (Object row : state.rows) {
            ids.add(((JSONObject) row).optString("id"));
        }
        int from = ids.indexOf(dragged);
        int to = before == null ? ids.size() : ids.indexOf(before);
        if (to == from || to == from + 1) {
            return;
        }
        onEdit.invoke(dragged, before);
    }

    @Override
    public void cancel() {
        state.endDrag();
    }
}
