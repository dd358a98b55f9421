package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * The press state a drawer header's tab strip shares with every tab in it (ColumnDrawerLambda, kind 5):
 * the tabs emit their press and hover interactions into interactions, and the strip's indication
 * (PressIndicationElement) shows them. flags is the kind; pressed starts as given.
 */
public final class PressState {
    public final byte flags;
    public boolean pressed;
    public final MutableInteractionSource interactions = InteractionSourceKt.MutableInteractionSource();

    public PressState(byte flags, boolean pressed) {
        this.flags = flags;
        this.pressed = pressed;
    }
}
