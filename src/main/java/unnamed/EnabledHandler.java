package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * The semantics of a panel column's tab icon (kind 9, the one built) and of a new-drawing preset row (kind 1,
 * as BooleanLambda): selected while its panel is active, or while the preset is the chosen one.
 */
public class EnabledHandler implements Transformer {
    public final byte kind;
    public final boolean active;

    public EnabledHandler(byte kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, active);
        return Unit.INSTANCE;
    }
}
