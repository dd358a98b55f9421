package unnamed;

/**
 * The HDR transfer functions of the BT.2020 colour spaces (ITU-R BT.2100): HLG (curve) and PQ,
 * SMPTE ST 2084 (scaledCurve, linear 1.0 being 10000 cd/m²). forward encodes linear light into the
 * signal, inverse decodes it; negative values mirror the positive curve, as the sRGB cases beside
 * them in EasingAndChecks do. table holds the BT.2020 primaries (red, green, blue xy).
 */
public final class Linear {
    public static final float[] table = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};

    /** HLG: a, b, c of BT.2100. */
    public static final double[] curve = {0.17883277d, 0.28466892d, 0.55991073d};

    /** PQ: m1, m2, c1, c2, c3 of ST 2084. */
    public static final double[] scaledCurve = {2610.0d / 16384.0d, 2523.0d / 4096.0d * 128.0d, 3424.0d / 4096.0d,
            2413.0d / 4096.0d * 32.0d, 2392.0d / 4096.0d * 32.0d};

    private Linear() {
    }

    /** HLG OETF: scene linear light (0..1) to the signal (0..1). */
    public static double forward(double[] p, double v) {
        double x = Math.abs(v);
        double e = x <= 1.0d / 12.0d ? Math.sqrt(3.0d * x) : p[0] * Math.log(12.0d * x - p[1]) + p[2];
        return Math.copySign(e, v);
    }

    /** HLG inverse OETF: the signal (0..1) to scene linear light (0..1). */
    public static double inverse(double[] p, double v) {
        double x = Math.abs(v);
        double e = x <= 0.5d ? x * x / 3.0d : (Math.exp((x - p[2]) / p[0]) + p[1]) / 12.0d;
        return Math.copySign(e, v);
    }

    /** PQ inverse EOTF: display linear light (1.0 = 10000 cd/m²) to the signal (0..1). */
    public static double forwardScaled(double[] p, double v) {
        double y = Math.pow(Math.abs(v), p[0]);
        double e = Math.pow((p[2] + p[3] * y) / (1.0d + p[4] * y), p[1]);
        return Math.copySign(e, v);
    }

    /** PQ EOTF: the signal (0..1) to display linear light (1.0 = 10000 cd/m²). */
    public static double inverseScaled(double[] p, double v) {
        double e = Math.pow(Math.abs(v), 1.0d / p[1]);
        double y = Math.pow(Math.max(e - p[2], 0.0d) / (p[3] - p[4] * e), 1.0d / p[0]);
        return Math.copySign(y, v);
    }
}
