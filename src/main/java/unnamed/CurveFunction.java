package unnamed;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * The special transfer curves of ParametricCurve, HLG and PQ (SMPTE ST 2084), through Compose's
 * ColorSpaces functions (ColorCurves): decode is the EOTF (encoded to linear), encode the OETF;
 * the plain names are HLG, the Alt names PQ. params hold the exponent in a and the coefficients
 * in b to g, as Compose's TransferParameters(gamma, a, b, c, d, e, f).
 */
public final class CurveFunction {
    private CurveFunction() {
    }

    private static TransferParameters transfer(CurveParams params) {
        return new TransferParameters(params.a, params.b, params.c, params.d, params.e, params.f, params.g);
    }

    public static double decodeSpecial(CurveParams params, double x) {
        return ColorCurves.primaryInverse(transfer(params), x);
    }

    public static double decodeSpecialAlt(CurveParams params, double x) {
        return ColorCurves.secondaryInverse(transfer(params), x);
    }

    public static double encodeSpecial(CurveParams params, double x) {
        return ColorCurves.primaryForward(transfer(params), x);
    }

    public static double encodeSpecialAlt(CurveParams params, double x) {
        return ColorCurves.secondaryForward(transfer(params), x);
    }
}
