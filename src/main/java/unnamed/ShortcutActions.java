package unnamed;

import art.capycanvas.CanvasHost;


import org.json.JSONObject;

/**
 * Helpers of the preferences screens: a page and its parent page (the one its back button shows),
 * how deep a page lies (the page transition slides forward going deeper), the key a page keeps
 * its state under, and closing the preferences.
 */
public final class ShortcutActions {
    public static final ShortcutActions INSTANCE = new ShortcutActions();

    private ShortcutActions() {
    }

    /** Whether the shortcut content shows: as asked. */
    public final boolean isEnabled(boolean show) {
        return show;
    }

    /** The page above page ("parent"), or null at the top level. */
    public static JSONObject parentOf(JSONObject page) {
        return page != null ? page.optJSONObject("parent") : null;
    }

    /** How many pages lie above page: 0 for a top-level page (or none). */
    public static int indexOf(JSONObject page) {
        int depth = 0;
        for (JSONObject parent = parentOf(page); parent != null; parent = parentOf(parent)) {
            depth++;
        }
        return depth;
    }

    /** The key the page's content keeps its state under: its id. */
    public static Object parse(JSONObject page) {
        return page != null ? page.optString("id") : null;
    }

    /** Closes the preferences: runs onClose, then tells the engine the settings closed (HostAction 20, the first commit's close_settings). */
    public static void dispatch(Action onClose, CanvasHost host) {
        onClose.invoke();
        new HostAction(host, (byte) 20).run();
    }

    /** Leaves the top-level page (its action has already run): the preferences close. */
    public static void dismiss(Action action, CanvasHost host) {
        new HostAction(host, (byte) 20).run();
    }
}
