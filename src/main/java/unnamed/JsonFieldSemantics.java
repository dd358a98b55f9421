package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A semantics block that takes the node's content description from a JSON text field, picked by
 * kind. Kind 3: a pen tilt sensitivity button (ComposeContentFunction 4) is described by the label
 * its key names in the editor's labels ("firmer", "lighter").
 */
public final class JsonFieldSemantics implements Transformer {
    public final JSONObject json;
    public final String key;
    public final byte kind;

    public JsonFieldSemantics(JSONObject json, String key, byte kind) {
        this.json = json;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        String label = json.optString(key, null);
        if (label != null) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        }
        return Unit.INSTANCE;
    }
}
