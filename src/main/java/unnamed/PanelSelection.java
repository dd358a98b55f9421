package unnamed;

import org.json.JSONObject;

/** The panel shown in a choice section: its description (content, null for none) and its key. */
public final class PanelSelection {
    public final JSONObject content;
    public final Object key;

    public PanelSelection(JSONObject content, Object key) {
        this.content = content;
        this.key = key;
    }
}
