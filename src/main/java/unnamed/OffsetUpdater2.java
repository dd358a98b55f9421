package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class OffsetUpdater2 implements Transformer {

    /**
     * Mode 0 stores a scaled local offset. Any other mode stores a repositioned value from the
     * renderer.
     */
    public OffsetUpdater2(CanvasState config, MutableState state, byte mode) {
        this.mode = mode;
        this.config = config;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                DrawScope2 coordinates = (DrawScope2) value;
                coordinates.getClass();
                // The stored offset is (position of local origin minus packedOrigin) divided by
                // scale.
                state.setValue(new Offset(Offset.divide(this.config.scale, Offset.minus(coordinates.offsetOf(0L), this.config.packedOrigin))));
                return unit;
            default:
                // The xor flips the sign of both packed float components
                state.setValue(CoordinateUtils.toRenderer((DrawScope2) value)
                        .applyTo((DrawScope2) value, true)
                        .withOffset(this.config.packedOrigin ^ 0x8000000080000000L));
                return unit;
        }
    }

    public final byte mode;
    public final CanvasState config;
    public final MutableState state;
}
