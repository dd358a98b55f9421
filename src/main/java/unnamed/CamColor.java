package unnamed;

import android.graphics.Color;

/**
 * A colour in the CAM16 colour appearance model (the colour state list parser tunes an item's
 * colour to a requested L* with it): f hue in degrees, g chroma, h lightness J, and i, j, k the
 * CAM16-UCS coordinates J*, a*, b* that distances are measured in.
 */
public final class CamColor {
    public final float f;
    public final float g;
    public final float h;
    public final float i;
    public final float j;
    public final float k;

    CamColor(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.f = hue;
        this.g = chroma;
        this.h = lightness;
        this.i = jStar;
        this.j = aStar;
        this.k = bStar;
    }

    /** The CAM16 colour of an ARGB colour, seen under the default viewing conditions. */
    public static CamColor a(int argb) {
        ud2 vc = ud2.k;
        float red = gy0.Q(Color.red(argb));
        float green = gy0.Q(Color.green(argb));
        float blue = gy0.Q(Color.blue(argb));
        float[][] s = gy0.j;
        float x = red * s[0][0] + green * s[0][1] + blue * s[0][2];
        float y = red * s[1][0] + green * s[1][1] + blue * s[1][2];
        float z = red * s[2][0] + green * s[2][1] + blue * s[2][2];
        float[][] m = ud2.XYZ_TO_CAM16RGB;
        float rC = x * m[0][0] + y * m[0][1] + z * m[0][2];
        float gC = x * m[1][0] + y * m[1][1] + z * m[1][2];
        float bC = x * m[2][0] + y * m[2][1] + z * m[2][2];
        float rD = vc.rgbD[0] * rC;
        float gD = vc.rgbD[1] * gC;
        float bD = vc.rgbD[2] * bC;
        float rAF = (float) Math.pow(vc.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(vc.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(vc.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        float redGreen = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float yellowBlue = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(yellowBlue, redGreen));
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float ac = p2 * vc.nbb;
        float lightness = 100.0f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(redGreen, yellowBlue) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        return of(hue, chroma, lightness, vc);
    }

    /** The CAM16 colour of a lightness J, chroma and hue, under the default viewing conditions. */
    public static CamColor c(float lightness, float chroma, float hue) {
        return of(hue, chroma, lightness, ud2.k);
    }

    private static CamColor of(float hue, float chroma, float lightness, ud2 vc) {
        float colorfulness = chroma * vc.flRoot;
        float jStar = (1.0f + 100.0f * 0.007f) * lightness / (1.0f + 0.007f * lightness);
        float mStar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * colorfulness);
        double hueRadians = Math.toRadians(hue);
        return new CamColor(hue, chroma, lightness, jStar, mStar * (float) Math.cos(hueRadians), mStar * (float) Math.sin(hueRadians));
    }

    /** The opaque ARGB colour this CAM16 colour is under the given viewing conditions. */
    public int d(ud2 vc) {
        float alpha = this.g == 0.0f || this.h == 0.0f ? 0.0f : this.g / (float) Math.sqrt(this.h / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hueRadians = Math.toRadians(this.f);
        float eHue = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
        float ac = vc.aw * (float) Math.pow(this.h / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        float rF = unadapt(rA, vc) / vc.rgbD[0];
        float gF = unadapt(gA, vc) / vc.rgbD[1];
        float bF = unadapt(bA, vc) / vc.rgbD[2];
        float[][] m = ud2.CAM16RGB_TO_XYZ;
        float x = rF * m[0][0] + gF * m[0][1] + bF * m[0][2];
        float y = rF * m[1][0] + gF * m[1][1] + bF * m[1][2];
        float z = rF * m[2][0] + gF * m[2][1] + bF * m[2][2];
        return gy0.xyzToColor(x, y, z);
    }

    private static float unadapt(float adapted, ud2 vc) {
        float base = (float) Math.max(0.0, 27.13 * Math.abs(adapted) / (400.0 - Math.abs(adapted)));
        return Math.signum(adapted) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42);
    }
}
