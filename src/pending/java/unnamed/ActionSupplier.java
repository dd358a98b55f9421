/*
 * Wraps a Composer as an Action whose get either resets the composer or reads its current value,
 * chosen by mode.
 */
package unnamed;

import androidx.compose.runtime.Changes;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionSupplier implements Action {
    public final int mode;
    public final Composer composer;
    /**
     * The Changes argument is not stored; this constructor always selects mode 0.
     */
    public ActionSupplier(Composer composer, Changes changes) {
        super();
        mode = 0;
        this.composer = composer;
    }
    public ActionSupplier(Composer composer, int mode) {
        this.mode = mode;
        this.composer = composer;
    }
    @Override
    public final Object get() {
        // Any mode other than 0 reads currentValue.
        switch (mode) {
            case 0: {
                composer.reset(null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                return composer.currentValue();
            }
            default: {
                return composer.currentValue();
            }
        }
    }
}
