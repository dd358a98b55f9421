package unnamed;

import androidx.compose.runtime.MutableState;

/** The splash fade state as the draw step reads it: valueFlow is the dismiss token (current). */
public class FadeStateHolder extends PendingDismiss {
    public boolean locked;
    public final SnapshotValue valueFlow;

    public FadeStateHolder(SnapshotValue token, MutableState dismissed) {
        super(token, dismissed);
        this.valueFlow = token;
    }
}
