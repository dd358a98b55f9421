package unnamed;

/** Colour packing of the value decoders. */
public final class ColorPacking {
    private ColorPacking() {
    }

    /** An ARGB int as a packed sRGB colour: the ARGB bits in the high 32 bits, colour space 0. */
    public static long packToUInt(int argb) {
        return (long) argb << 32;
    }
}
