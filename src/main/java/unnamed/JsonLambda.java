package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A semantics block over a JSON copy object, by kind. Kind 24 is the new drawing's colour-mode row
 * (ColorModeContentLambda 0): a group of selectable options, described by the copy's "paper_color" title.
 */
public final class JsonLambda implements Transformer {
    public final JSONObject json;
    public final byte kind;

    public JsonLambda(JSONObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object receiver) {
        if (this.kind != 24) {
            throw new IllegalStateException("JsonLambda kind " + this.kind + " is built by nothing");
        }
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.selectableGroup(semantics);
        SemanticsPropertiesKt.setContentDescription(semantics, this.json.optString("paper_color"));
        return Unit.INSTANCE;
    }
}
