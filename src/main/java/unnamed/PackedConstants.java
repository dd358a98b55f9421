package unnamed;

public abstract class PackedConstants {
    public static final int zero;
    public static final long packedMask;

    static {
        zero = 0;
        // Math.min(0, 1023) is 0, so shifting it by 50 adds nothing and only the low 50 bits are
        // set.
        packedMask = (((long)Math.min(0, 1023))) << 50 | 0x3FFFFFFFFFFFFL;
    }
}
