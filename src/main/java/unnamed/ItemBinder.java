package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * A semantics block reading its text from a JSON object, by kind: 8 the toolbar manager's close
 * button (ToolbarContent2), described by the manager's "close_label" as its twin's close button is
 * (ToolActionHandler2 kind 14).
 */
public final class ItemBinder implements Transformer {
    public final int kind;
    public final JSONObject json;

    public ItemBinder(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 8) {
            throw new IllegalStateException("ItemBinder kind " + this.kind + " has no body");
        }
        SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver) receiver;
        AccessibilityExtInternals.putJsonString(sink, this.json, "close_label", sink);
        return Unit.INSTANCE;
    }
}
