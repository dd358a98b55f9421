package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONObject;

/**
 * The open menu of a menu anchor: the engine's menu description that the anchor's click brought
 * back, or null while the menu is closed. It is snapshot state, so the menu shows once it is set.
 */
public class MenuState {
    private final MutableState json = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final JSONObject getJson() {
        return (JSONObject) json.getValue();
    }

    public final void setJson(JSONObject value) {
        json.setValue(value);
    }
}
