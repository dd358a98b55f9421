package unnamed;

/** Colour packing of the value decoders. */
public final class ColorPacking {
    private ColorPacking() {
    }

    /** An ARGB int as a packed sRGB colour: the ARGB bits in the high 32 bits, colour space 0. */
    public static long packToUInt(int argb) {
        return (long) argb << 32;
    }

    /**
     * The colour (v0, v1, v2, alpha) of the space target, packed as Compose packs a Color: in sRGB
     * (id 0) the 8-bit ARGB in the high 32 bits; in other spaces the three components as half
     * floats, alpha in 10 bits and the space id in the low 6 bits.
     */
    public static long pack(float v0, float v1, float v2, float alpha, ColorSpaceBase target) {
        float a = Math.max(0.0F, Math.min(alpha, 1.0F));
        if (target.id == 0) {
            int argb = ((int) (a * 255.0F + 0.5F) << 24)
                    | ((int) (clamp(v0) * 255.0F + 0.5F) << 16)
                    | ((int) (clamp(v1) * 255.0F + 0.5F) << 8)
                    | (int) (clamp(v2) * 255.0F + 0.5F);
            return packToUInt(argb);
        }
        long h0 = android.util.Half.toHalf(v0) & 0xFFFFL;
        long h1 = android.util.Half.toHalf(v1) & 0xFFFFL;
        long h2 = android.util.Half.toHalf(v2) & 0xFFFFL;
        long a10 = (long) (a * 1023.0F + 0.5F) & 0x3FFL;
        return (h0 << 48) | (h1 << 32) | (h2 << 16) | (a10 << 6) | (target.id & 0x3FL);
    }

    private static float clamp(float v) {
        return Math.max(0.0F, Math.min(v, 1.0F));
    }
}
