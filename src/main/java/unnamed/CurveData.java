package unnamed;

/**
 * A pair of transfer curves and the range they hold to, as ScaledCurve applies them: forward takes
 * a value to the curve's side, inverse brings it back; ScaledCurve clamps to min..max after forward
 * and before inverse.
 */
public final class CurveData {
    public final DoubleTransform forward;
    public final DoubleTransform inverse;
    public final double min;
    public final double max;

    public CurveData(DoubleTransform forward, DoubleTransform inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
