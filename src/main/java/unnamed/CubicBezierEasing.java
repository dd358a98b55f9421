/*
 * Holds a 101-entry lookup table for an easing curve, built when the class loads, and reads values
 * back from it by linear interpolation. The static block fills EASING_TABLE. createEasing clamps
 * its input to 0..1, finds the two neighbouring entries, and returns the interpolated value
 * together with the slope between them, packed in a ColorValue2 of kind 1.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] EASING_TABLE = new float[101];

    // Samples a cubic curve at 101 evenly spaced inputs, solving each by bisection.
    static {
        // low is not reset for each input. Targets only rise, so each search can start from the
        // lower bound the previous answer left behind.
        float low = 0.0f;
        float low2 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float u;
            float weight;
            float cube;
            while (true) {
                // Bisects t between low and high until the curve's x is within 1e-5 of the target.
                // x is a cubic Bezier whose inner control x values are 0.175 and 0.35.
                t = (high - low) / 2.0f + low;
                u = 1.0f - t;
                weight = t * 3.0f * u;
                cube = t * t * t;
                float x = (0.35000002f * t + 0.175f * u) * weight + cube;
                if (Math.abs(x - target) < 1.0E-5d) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Stores the curve's y at the t found above. y is a Bezier with inner control values
            // 0.5 and 1.0, so entry i holds the eased output for input i/100.
            EASING_TABLE[i] = (u * 0.5f + t) * weight + cube;
            float high2 = 1.0f;
            while (true) {
                float t2 = (high2 - low2) / 2.0f + low2;
                float u2 = 1.0f - t2;
                float y = t2 * t2 * t2 + (u2 * 0.5f + t2) * (t2 * 3.0f * u2);
                if (Math.abs(y - target) < 1.0E-5d) {
                    break;
                }
                if (y > target) {
                    high2 = t2;
                    continue;
                }
                low2 = t2;
            }
        }
        // The loop stops at index 99, so the endpoint is set directly to 1.
        EASING_TABLE[100] = 1.0f;
    }

    public static ColorValue2 createEasing(float f) {
        float clampFraction = StateFactory.clampFraction(f, 0.0f, 1.0f);
        // For f = 0.257, i is 25 and f4 is 0.25. The slope f3 is (table[26] - table[25]) / 0.01,
        // and the value is table[25] + 0.007 * f3.
        int i = (int) (clampFraction * 100.0f);
        float f2 = 1.0f;
        float f3 = 0.0f;
        // For input 1, i is 100 and there is no next entry, so the value stays 1 and the slope
        // stays 0.
        if (i < 100) {
            float f4 = i / 100.0f;
            int i2 = i + 1;
            float[] fArr = EASING_TABLE;
            float f5 = fArr[i];
            f3 = (fArr[i2] - f5) / ((i2 / 100.0f) - f4);
            f2 = ((clampFraction - f4) * f3) + f5;
        }
        return new ColorValue2(f2, f3, (byte) 1);
    }
}
