package unnamed;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The keys of a switcher row, while the rows take input: Enter selects it, the menu key (or Shift+F10)
 * opens its options menu, Delete sends its enabled delete option, and on the workspaces page
 * Alt+Up/Alt+Down move it before the row above / after the row below. Other keys are left.
 */
public final class RowKeyHandler implements Callback1 {
    public final boolean workspaces;
    public final boolean interactive;
    public final JSONObject row;
    public final SharedState state;
    public final String id;
    public final CanvasHost host;

    public RowKeyHandler(boolean workspaces, boolean interactive, JSONObject row, SharedState state, String id, CanvasHost host) {
        this.workspaces = workspaces;
        this.interactive = interactive;
        this.row = row;
        this.state = state;
        this.id = id;
        this.host = host;
    }

    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent event = ((KeyEventWrapper) keyEvent).nativeEvent;
        if (!interactive || event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            new RowAction(host, id, 16).invoke();
            return Boolean.TRUE;
        }
        if (code == KeyEvent.KEYCODE_MENU || (code == KeyEvent.KEYCODE_F10 && event.isShiftPressed())) {
            state.openMenu(id, false);
            return Boolean.TRUE;
        }
        if (code == KeyEvent.KEYCODE_FORWARD_DEL) {
            JSONObject delete = option("delete");
            if (delete != null) {
                new DeleteAction(host, delete, state).invoke();
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (workspaces && event.isAltPressed() && (code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN)) {
            java.util.ArrayList ids = new java.util.ArrayList();
            for (Object item : state.rows) {
                ids.add(((JSONObject) item).optString("id"));
            }
            int index = ids.indexOf(id);
            if (code == KeyEvent.KEYCODE_DPAD_UP && index > 0) {
                new SwitcherEdit(host, 17).apply2(id, ids.get(index - 1));
                return Boolean.TRUE;
            }
            if (code == KeyEvent.KEYCODE_DPAD_DOWN && index >= 0 && index < ids.size() - 1) {
                new SwitcherEdit(host, 17).apply2(id, index + 2 < ids.size() ? ids.get(index + 2) : null);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** The row's enabled option whose action is of the type, or null. */
    private JSONObject option(String type) {
        org.json.JSONArray options = row.optJSONArray("options");
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.optJSONObject(i);
            JSONObject action = option != null ? option.optJSONObject("action") : null;
            if (action != null && type.equals(action.optString("type")) && option.optBoolean("enabled")) {
                return option;
            }
        }
        return null;
    }
}
