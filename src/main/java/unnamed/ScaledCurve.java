/*
 * Applies a curve's forward or inverse function, clamping to the curve's min and max.
 */
package unnamed;

public final class ScaledCurve implements DoubleTransform {
    public final byte mode;
    public final CurveData curve;

    public ScaledCurve(CurveData curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double apply(double v) {
        byte mode = this.mode;
        CurveData curve = this.curve;
        double result;
        // A nonzero mode clamps the input and then applies inverse. Mode 0 applies forward and
        // then clamps the output: forward giving 1.4 with range 0 to 1 yields 1.0.
        if (mode != 0) {
            result = curve.inverse.apply(StateFactory.clampDouble(v, curve.min, curve.max));
        } else {
            result = StateFactory.clampDouble(curve.forward.apply(v), curve.min, curve.max);
        }
        return result;
    }
}
