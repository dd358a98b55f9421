/*
 * Boxes one 64-bit value and gives each kind its own equality, hash and text form. Two values are
 * equal only when their kinds match and their bits match, with kinds 0 and 5 comparing the bits
 * through ua2.a. Static helpers pack two ints into a long and read two floats back from its
 * halves. As an Interpolation it reports the raw bits as time, ColorValue.c of them as the
 * fraction, and no easing.
 */
package unnamed;

public final class PackedValue implements Interpolation {
    public final long packedValue;
    // Selects what the packed value stands for: color style, dp offset, dp size, int pair, pointer data, ripple color or text unit type.
    public final byte kind;

    /**
     * Builds a color style of kind 0. A packed value of exactly 16 is passed to ml0.a with a
     * message, and the object is still built if that call returns.
     */
    public PackedValue(long packedValue) {
        this.kind = (byte)0;
        this.packedValue = packedValue;
        if(packedValue == 16) {
            ml0.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    /**
     * Puts x in the high 32 bits and y in the low 32. Masking y keeps a negative y from filling
     * the high half with sign bits: pack(1, -1) is 0x00000001FFFFFFFF.
     */
    public static long pack(int x, int y) {
        return ((long)x) << 0x20 | (((long)y) & 0xFFFFFFFFL);
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * Reads the low 32 bits as float bits. unpackX reads the high 32 bits with a signed shift, and
     * the int cast then drops the extended sign.
     */
    public static final float unpackY(long packedValue) {
        return Float.intBitsToFloat(((int)(packedValue & 0xFFFFFFFFL)));
    }

    public static final float unpackX(long packedValue) {
        return Float.intBitsToFloat(((int)(packedValue >> 32)));
    }

    /**
     * Prints both halves as Dp values in parentheses. The one sentinel value prints as
     * DpOffset.Unspecified instead.
     */
    public static String toDpOffsetString(long packedValue) {
        String str;
        if(packedValue != 0x7FC000007FC00000L) {
            str = '(' + Dp.c(Float.intBitsToFloat(((int)(packedValue >> 32)))) + ", " + Dp.c(Float.intBitsToFloat(((int)(packedValue & 0xFFFFFFFFL)))) + ')';
        }
        else {
            str = "DpOffset.Unspecified";
        }
        return str;
    }

    @Override
    public long getTime() {
        return this.packedValue;
    }

    /**
     * No easing is supplied, so callers get null.
     */
    @Override
    public in0 getEasing() {
        return null;
    }

    /**
     * A null or non-PackedValue argument gives false. Kinds 0 and 5 return true at once for the
     * same instance and otherwise compare through ua2.a. Every other kind compares the two longs
     * directly.
     */
    @Override
    public boolean equals(Object other) {
        long packedValue = this.packedValue;
        boolean result = false;
        byte kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            if(kind != 5) {
                                if((other instanceof PackedValue ? IntEquality.equalsInt(((PackedValue)other).kind, 6) : other instanceof PackedValue)) {
                                    result = packedValue == ((PackedValue)other).packedValue;
                                }
                                return result;
                            }
                            if(this == other) {
                                return true;
                            }
                            if((other instanceof PackedValue ? IntEquality.equalsInt(((PackedValue)other).kind, 5) : other instanceof PackedValue)) {
                                boolean packedEquals = ColorValue.assertionsOff;
                                result = ua2.a(packedValue, ((PackedValue)other).packedValue);
                            }
                            return result;
                        }
                        boolean condition = other instanceof PackedValue;
                        if((condition ? IntEquality.equalsInt(((PackedValue)other).kind, 4) : condition)) {
                            result = packedValue == ((PackedValue)other).packedValue;
                        }
                        return result;
                    }
                    boolean condition = other instanceof PackedValue;
                    if((condition ? IntEquality.equalsInt(((PackedValue)other).kind, 3) : condition)) {
                        result = packedValue == ((PackedValue)other).packedValue;
                    }
                    return result;
                }
                boolean condition = other instanceof PackedValue;
                if((condition ? IntEquality.equalsInt(((PackedValue)other).kind, 2) : condition)) {
                    result = packedValue == ((PackedValue)other).packedValue;
                }
                return result;
            }
            boolean condition = other instanceof PackedValue;
            if((condition ? IntEquality.equalsInt(((PackedValue)other).kind, 1) : condition)) {
                result = packedValue == ((PackedValue)other).packedValue;
            }
            return result;
        }
        if(this == other) {
            return true;
        }
        if((other instanceof PackedValue ? IntEquality.equalsInt(((PackedValue)other).kind, 0) : other instanceof PackedValue)) {
            boolean packedEquals = ColorValue.assertionsOff;
            result = ua2.a(packedValue, ((PackedValue)other).packedValue);
        }
        return result;
    }

    @Override
    public float getFraction() {
        return ColorValue.c(this.packedValue);
    }

    /**
     * Every kind hashes the packed long with Long.hashCode, and kind 5 also multiplies the result
     * by 31.
     */
    @Override
    public int hashCode() {
        long packedValue = this.packedValue;
        int hashCode;
        byte kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            if(kind != 5) {
                                hashCode = Long.hashCode(packedValue);
                            }
                            else {
                                boolean packedEquals = ColorValue.assertionsOff;
                                hashCode = Long.hashCode(packedValue) * 31;
                            }
                        }
                        else {
                            hashCode = Long.hashCode(packedValue);
                        }
                    }
                    else {
                        hashCode = Long.hashCode(packedValue);
                    }
                }
                else {
                    hashCode = Long.hashCode(packedValue);
                }
            }
            else {
                hashCode = Long.hashCode(packedValue);
            }
        }
        else {
            boolean packedEquals = ColorValue.assertionsOff;
            hashCode = Long.hashCode(packedValue);
        }
        return hashCode;
    }

    @Override
    public String toString() {
        long packedValue = this.packedValue;
        byte kind = this.kind;
        String str;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            if(kind != 5) {
                                // Kinds above 5 print as a text unit type: 0 is Unspecified,
                                // 0x100000000 is Sp, 0x200000000 is Em, and any other value is
                                // Invalid.
                                if(PackedValue.packedEquals(packedValue, 0)) {
                                    return "Unspecified";
                                }
                                if(PackedValue.packedEquals(packedValue, 0x100000000L)) {
                                    return "Sp";
                                }
                                if(PackedValue.packedEquals(packedValue, 0x200000000L)) {
                                    return "Em";
                                }
                                return "Invalid";
                            }
                            // A ripple configuration prints its color through ColorValue.h and
                            // always shows rippleAlpha as null.
                            str = "RippleConfiguration(color=" + ColorValue.h(packedValue) + ", rippleAlpha=null)";
                        }
                        else {
                            return "IndirectPointerEventData(packedValue=" + packedValue + ')';
                        }
                    }
                    else {
                        // An int pair prints its high and low ints, so pack(3, 4) prints (3, 4).
                        return "(" + ((int)(packedValue >> 32)) + ", " + ((int)(packedValue & 0xFFFFFFFFL)) + ')';
                    }
                }
                else if(packedValue != 0x7FC000007FC00000L) {
                    // A dp size prints width x height from the high and low float halves, unless
                    // it equals the unspecified sentinel.
                    str = CanvasHelpers2.concat3(Dp.c(PackedValue.unpackX(packedValue)), " x ", Dp.c(PackedValue.unpackY(packedValue)));
                }
                else {
                    str = "DpSize.Unspecified";
                }
            }
            else {
                str = PackedValue.toDpOffsetString(packedValue);
            }
        }
        else {
            str = CanvasHelpers2.concat3("ColorStyle(value=", ColorValue.h(packedValue), ")");
        }
        return str;
    }

    /**
     * Builds a ripple configuration of kind 5 that holds the ColorValue.h color.
     */
    public PackedValue() {
        this.kind = 5;
        long unspecified = ColorValue.h;
        this.packedValue = unspecified;
    }

    /**
     * General constructor: the caller chooses the kind directly, and no value is checked.
     */
    public PackedValue(long packedValue, byte b) {
        this.kind = b;
        this.packedValue = packedValue;
    }
}
