package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A semantics block that gives the node the label as its content description (kinds 17 the paint
 * pair swatches, 24 a switcher row, 25 a row's reorder grip).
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
