/*
 * Wraps a DelegateTarget as an Action. Running it calls the target's dispatch with null and
 * returns the shared unit value, and both switch branches do this whatever kind holds.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingAction implements Action {
    public final int kind;
    public final DelegateTarget target;

    public DelegatingAction(DelegateTarget target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() {
        Unit unit = uo2.a;
        DelegateTarget target = this.target;
        switch(this.kind) {
            case 0: {
                target.dispatch(null);
                return unit;
            }
            default: {
                target.dispatch(null);
                return unit;
            }
        }
    }
}
