package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Steps of a panel's layout node as the menu content emits them: the node's updater sets and the
 * check that the node is still active.
 */
public final class PanelFlags {
    private PanelFlags() {
    }

    /** Sets value on the node being emitted through block (the runtime's Updater.set). */
    public static void updateRememberedValue(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static void registerEffect(Composer composer) {
        NodeUpdater.refresh(composer);
    }
}
