/*
 * A DoubleTransform that evaluates one of several piecewise curves using the coefficients a to g
 * of a shared CurveParams. Modes 0, 1, 4 and 5 delegate to CurveFunction. Modes 2 and 3 use a
 * power segment at or above e and a linear segment below it. Mode 6 and any unlisted mode solve
 * the mode 2 and mode 3 formulas for x, switching branch at e*d.
 */
package unnamed;

public final class ParametricCurve implements DoubleTransform {
    public final byte mode;
    public final CurveParams params;

    public ParametricCurve(CurveParams params, byte mode) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final double apply(double x) {
        double b;
        double g;
        double f;
        double e;
        double d;
        double c;
        double a;
        // The locals are shared by several cases. Any mode value outside 0 to 6 falls to the
        // default formula.
        switch (this.mode) {
            case 0:
                return CurveFunction.decodeSpecial(this.params, x);
            case 1:
                return CurveFunction.decodeSpecialAlt(this.params, x);
            case 4:
                return CurveFunction.encodeSpecial(this.params, x);
            case 5:
                return CurveFunction.encodeSpecialAlt(this.params, x);
            case 2:
                b = this.params.b;
                c = this.params.c;
                d = this.params.d;
                e = this.params.e;
                a = this.params.a;
                // With a=2, b=1, c=0, d=0.5 and e=1, x=2 gives (1*2+0)^2 = 4, and x=0.5 is below e
                // and gives 0.5*0.5 = 0.25.
                return x >= e ? Math.pow((b * x) + c, a) : d * x;
            case 3:
                b = this.params.b;
                c = this.params.c;
                d = this.params.d;
                e = this.params.e;
                f = this.params.f;
                g = this.params.g;
                a = this.params.a;
                // Same as mode 2, except that f is added to the power segment and g to the linear
                // segment.
                return x >= e ? Math.pow((b * x) + c, a) + f : (d * x) + g;
            case 6:
                b = this.params.b;
                c = this.params.c;
                d = this.params.d;
                e = this.params.e;
                a = this.params.a;
                // With the mode 2 values, 4 >= 0.5 gives (sqrt(4)-0)/1 = 2, and 0.25 < 0.5 gives
                // 0.25/0.5 = 0.5, which recovers the mode 2 inputs.
                return x >= e * d ? (Math.pow(x, 1.0d / a) - c) / b : x / d;
            default:
                b = this.params.b;
                c = this.params.c;
                d = this.params.d;
                e = this.params.e;
                f = this.params.f;
                g = this.params.g;
                a = this.params.a;
                // f and g are subtracted before the power and linear inverses, undoing the offsets
                // that mode 3 adds.
                return x >= e * d ? (Math.pow(x - f, 1.0d / a) - c) / b : (x - g) / d;
        }
    }
}
