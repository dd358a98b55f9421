package unnamed;

import kotlin.Unit;

/**
 * The default of a composition local (NullableStateCreator) or a remembered no-op action, chosen by
 * kind: 18 no announcer (null, so a dialog falls back to the host's), 19 an empty dialog stack, 20
 * and 27 an action that does nothing (the default close), 23 false (the compact-layout flag).
 */
public final class CompactFlagFactory implements Action {
    public final byte kind;

    public CompactFlagFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19:
                return new gz1();
            case 20:
            case 27:
                return Unit.INSTANCE;
            case 23:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
