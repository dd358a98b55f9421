/*
 * Defers a SwatchActions.open call for a palette owner. It passes the stored time and target along
 * with a position taken from the source state, and it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Kind 0 starts a move; any other kind continues one. Both read the source's packed position when
 * called, not when built.
 */
public final class PositionUpdateTask implements Action {

    public final byte kind;
    /**
     * Its value must be a TrackedPoint, or the casts in call throw ClassCastException.
     */
    public final MutableState source;
    public final PaletteState owner;

    /**
     * Passed unchanged to open, together with target, on every call.
     */
    public final long time;
    public final Object target;

    public PositionUpdateTask(MutableState source, PaletteState owner, long time, Object target, byte kind) {
        this.kind = kind;

        this.source = source;
        this.owner = owner;

        this.time = time;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                long packedValue3 = ((TrackedPoint) this.source.getValue()).packedPosition();
                SwatchActions.open(owner, this.time, this.target, packedValue3, false);
                return Unit.INSTANCE;
            default:
                long packedValue2 = ((TrackedPoint) this.source.getValue()).packedPosition();
                SwatchActions.open(owner, this.time, this.target, packedValue2, false);
        }

        return Unit.INSTANCE;
    }
}
