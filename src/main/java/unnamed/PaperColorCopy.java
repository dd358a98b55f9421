package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A semantics block over the paper colour picker's copy, by kind. Kind 28 is the add tile (PaperColorsContent 1):
 * described by the copy's "add" text.
 */
public final class PaperColorCopy implements Transformer {
    public final JSONObject copy;
    public final byte kind;

    public PaperColorCopy(JSONObject copy, byte kind) {
        this.copy = copy;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object receiver) {
        if (this.kind != 28) {
            throw new IllegalStateException("PaperColorCopy kind " + this.kind + " is built by nothing");
        }
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.copy.optString("add"));
        return Unit.INSTANCE;
    }
}
