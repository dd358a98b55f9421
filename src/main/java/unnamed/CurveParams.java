package unnamed;

/**
 * The parameters of a colour space's transfer curve, in the order of Compose's
 * TransferParameters(gamma, a, b, c, d, e, f): a is the exponent, b and c scale and offset the
 * input of the power segment, d scales the linear segment, e is the threshold between the two,
 * and f and g are added to the power and linear segments.
 */
public final class CurveParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public CurveParams(double gamma, double a, double b, double c, double d, double e, double f) {
        this.a = gamma;
        this.b = a;
        this.c = b;
        this.d = c;
        this.e = d;
        this.f = e;
        this.g = f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveParams)) {
            return false;
        }
        CurveParams o = (CurveParams) other;
        return Double.compare(a, o.a) == 0 && Double.compare(b, o.b) == 0 && Double.compare(c, o.c) == 0 && Double.compare(d, o.d) == 0
                && Double.compare(e, o.e) == 0 && Double.compare(f, o.f) == 0 && Double.compare(g, o.g) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(a);
        result = 31 * result + Double.hashCode(b);
        result = 31 * result + Double.hashCode(c);
        result = 31 * result + Double.hashCode(d);
        result = 31 * result + Double.hashCode(e);
        result = 31 * result + Double.hashCode(f);
        return 31 * result + Double.hashCode(g);
    }

    @Override
    public String toString() {
        return "TransferParameters(gamma=" + a + ", a=" + b + ", b=" + c + ", c=" + d + ", d=" + e + ", e=" + f + ", f=" + g + ")";
    }
}
