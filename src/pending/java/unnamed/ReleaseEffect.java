/*
 * Stores a disposable and a callback, and on each invoke passes the disposable to the callback
 * when it is non-null, then returns uo2.a as the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseEffect implements Action {
    /**
     * Fixed at construction; invoke reads it only to pick a switch branch.
     */
    public final int mode;
    public final sj1 disposable;
    /**
     * Called with the disposable as its only argument; its return value is discarded.
     */
    public final Function1 callback;

    public ReleaseEffect(sj1 disposable, Function1 callback, int mode) {
        this.mode = mode;
        this.disposable = disposable;
        this.callback = callback;
    }

    /**
     * Both modes behave the same: the callback runs only for a non-null disposable, and unit is
     * always returned.
     */
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = uo2.a;
        Function1 callback = this.callback;
        sj1 disposable = this.disposable;
        switch (mode) {
            case 0:
                if (disposable != null) {
                    callback.invoke(disposable);
                }
                return unit;
            default:
                if (disposable != null) {
                    callback.invoke(disposable);
                }
                return unit;
        }
    }
}
