package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A semantics block that gives the node the label as its content description (kind 24, a switcher
 * row). The paint pair swatches' and a row's reorder grip's labels (17 and 25) are the first commit's
 * ActionFunction kinds 17 and 25; its kind 24 is another job (a prefix test).
 */
public final class DescriptionSetter implements Transformer {
    public final String label;
    public final int kind;

    public DescriptionSetter(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (label != null) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        }
        return Unit.INSTANCE;
    }
}
