package unnamed;

/**
 * The viewing conditions that CAM16 colours are seen under (the colour state list parser's lStar
 * tuning uses the default, k: D65 white, a mid-grey background at L* 50, average surround).
 */
public final class ud2 {
    /** From XYZ to the CAM16 cone space. */
    static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Back from the CAM16 cone space to XYZ. */
    static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    /** The default viewing conditions (made after the matrices they are worked out with). */
    public static final ud2 k = make(gy0.whitePoint, (float) (200.0 / Math.PI * yFromLStar(50.0) / 100.0), 50.0f, 2.0f, false);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ud2(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    /** The relative luminance (0..100) of a CIE L*. */
    static double yFromLStar(double lStar) {
        return lStar > 8.0 ? Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0 : lStar / (24389.0 / 27.0) * 100.0;
    }

    static ud2 make(float[] whitePoint, float adaptingLuminance, float backgroundLStar, float surround, boolean discountingIlluminant) {
        float[][] m = XYZ_TO_CAM16RGB;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = d > 1.0f ? 1.0f : Math.max(d, 0.0f);
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = (float) yFromLStar(backgroundLStar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        float[] rgbA = {
                400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f),
                400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f),
                400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)};
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ud2(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
