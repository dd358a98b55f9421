/*
 * Action that calls execute on its CallTarget once and returns Unit; both switch branches take
 * that same step.
 */
package unnamed;

import kotlin.Unit;

public final class UnitCallAction implements Action {
    public final int kind;
    /**
     * Must be non-null, because execute is called on it directly.
     */
    public final CallTarget target;

    public UnitCallAction(CallTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CallTarget f = this.target;
        switch (i) {
            case 0:
                f.execute();
                return unit;
            default:
                f.execute();
                return unit;
        }
    }
}
