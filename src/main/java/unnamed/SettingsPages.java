package unnamed;

import org.json.JSONObject;

/**
 * Reads the settings state the engine sends: which detail page is open, and the key of the page
 * shown ("page:" and the page id, as the content's test tag and the input page check use it).
 */
public final class SettingsPages {
    /** The detail page the state opens (its "detail"), or null when none is open. */
    public static String detailId(JSONObject state) {
        return state.isNull("detail") ? null : state.optString("detail");
    }

    public static String pageKey(JSONObject state) {
        return "page:" + state.optString("page");
    }

    private SettingsPages() {
    }
}
