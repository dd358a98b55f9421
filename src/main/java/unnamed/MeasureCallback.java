package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

/**
 * What runs once the engine has taken a floating dialog's measured size (SuspendWorker 8, kind 15):
 * the measure's key (the size and the viewport it was taken in) becomes the last measured one, which
 * the dialog (DialogContent2) compares with its size before it shows itself.
 */
public final class MeasureCallback implements Action {
    public final Pair key;
    public final MutableState measured;
    public final byte kind;

    public MeasureCallback(Pair key, MutableState measured, byte kind) {
        this.key = key;
        this.measured = measured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.measured.setValue(this.key);
        return Unit.INSTANCE;
    }
}
