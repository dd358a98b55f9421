package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Steps of a panel's layout node as the menu content emits them: the colour-profile card, the
 * node's updater sets and the check that the node is still active.
 */
public final class PanelFlags {
    private PanelFlags() {
    }

    public static void ColorProfileCard(CanvasHost host, JSONObject json, Composer composer, int changed) throws JSONException {
        // The same colour-copy dialog stands twice (group key 1201713589); the Java copy is the one whose parts exist.
        ComposeUtilsKt.showSourceEditDialog(host, json, composer, changed);
    }

    /** Sets value on the node being emitted through block (the runtime's Updater.set). */
    public static void updateRememberedValue(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static void registerEffect(Composer composer) {
        NodeUpdater.refresh(composer);
    }
}
