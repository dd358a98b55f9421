/*
 * Single-argument converter whose kind selects the branch in transform. The shared constants cover
 * kinds 0 to 11, so higher kinds come only from the public constructor. Kinds 0 and 4 return the
 * input, and kind 1 checks its type and returns null. Kind 3 turns a Color into an
 * AnimationVector4D, and kinds 5 and 6 convert between a packed TransformOrigin and an
 * AnimationVector2D. Kinds 7 and 10 return fixed spring specs, 8 a zero PackedOffset, 9 the size
 * itself and 11 rb2.a. Kinds 12 and up keep one half of a PackedSize.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector4D;

public final class ValueConverter2 extends ByteValueBase implements Transformer<Object, Object> {

    public static final ValueConverter2 IDENTITY = new ValueConverter2(1, (byte) 0);
    public static final ValueConverter2 BYTE_TO_FLOAT = new ValueConverter2(1, (byte) 1);
    public static final ValueConverter2 BOOLEAN_COPY = new ValueConverter2(1, (byte) 2);
    public static final ValueConverter2 COLOR_TO_VEC = new ValueConverter2(1, (byte) 3);
    public static final ValueConverter2 PASS_THROUGH_ALT = new ValueConverter2(1, (byte) 4);
    public static final ValueConverter2 FLOAT_PAIR_TO_OFFSET = new ValueConverter2(1, (byte) 5);
    public static final ValueConverter2 OFFSET_TO_FLOAT_PAIR = new ValueConverter2(1, (byte) 6);
    public static final ValueConverter2 SIZE_TO_EMPTY = new ValueConverter2(1, (byte) 7);
    public static final ValueConverter2 RECT_TO_ZERO = new ValueConverter2(1, (byte) 8);
    public static final ValueConverter2 RECT_TO_SIZE = new ValueConverter2(1, (byte) 9);
    public static final ValueConverter2 OFFSET_TO_FLOAT_PAIR_ALT = new ValueConverter2(1, (byte) 10);
    public static final ValueConverter2 OFFSET_TO_INT_PAIR = new ValueConverter2(1, (byte) 11);
    /**
     * Any value from 15 upward, or any negative value, takes the default branch.
     */
    public final byte kind;

    public ValueConverter2(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object o) {
        Object o2 = null;
        switch (this.kind) {
            case 0:
            case 4: {
                o2 = o;

                break;
            }

            case 1: {
                ValueListener v = (ValueListener) o;
                break;
            }

            case 2: {
                Boolean b = (Boolean) o;
                o2 = b;
                // Unboxing throws a NullPointerException on a null input, even though o2 is
                // already set.
                boolean unboxed = b;
                break;
            }
            case 3: {
                androidx.compose.ui.graphics.Color color = ((androidx.compose.ui.graphics.Color) o);
                // The color is first converted to ColorSpaceSet.CONVERSION_SPACE, so the vector
                // holds components in that space.
                long l = ColorValue.convert(ColorValue.unbox(color), ColorSpaceSet.CONVERSION_SPACE);

                float red = ColorValue.red(l);
                float green = ColorValue.green(l);
                float blue = ColorValue.blue(l);
                float alpha = ColorValue.alpha(l);
                // Component order is alpha first, then red, green and blue.
                o2 = new AnimationVector4D(alpha, red, green, blue);

                break;
            }
            case 5: {
                long packed = ((TransformOrigin) o).packedValue;
                // The high 32 bits hold the first float's bit pattern and the low 32 bits the
                // second's; for example, 0x3F80000040000000 gives (1.0, 2.0).
                long value = packed >> 32;
                o2 = (Object) new AnimationVector2D(Float.intBitsToFloat((int) value), Float.intBitsToFloat((int) (packed & 4294967295L)));

                break;
            }
            case 6: {
                AnimationVector2D vector = (AnimationVector2D) o;

                // Packs the two floats back into one long, the reverse of kind 5.
                long packed = LoadingGuard.packFloatPairLong(vector.v1, vector.v2);
                o2 = new TransformOrigin(packed);

                break;
            }
            case 7: {
                KeyPair l = (KeyPair) o;
                // Ignores the input and builds a spring with both floats 0, a null argument and a
                // trailing 7.
                o2 = SpringSpecs.springWithDefaults(0.0F, 0.0F, null, 7);

                break;
            }
            case 8: {
                PackedSize size = (PackedSize) o;
                long value = size.value;
                // The size is read only to check its type; the result is a zero offset whatever
                // the size.
                o2 = new PackedOffset(0L);
                break;
            }
            case 9: {
                PackedSize size = (PackedSize) o;
                o2 = size;
                long value = size.value;
                break;
            }
            case 10: {
                KeyPair l2 = (KeyPair) o;
                o2 = AnimationSpecs.OFFSET_SPRING_3;
                break;
            }
            case 11: {
                g40 scope = (g40) o;
                o2 = rb2.a;
                break;
            }
            case 12: {
                PackedSize size = (PackedSize) o;
                // keeps only the low 32 bits
                long packed = 0L | (int) (size.value & 0xffffffffL) & 0xffffffffL;
                o2 = new PackedSize(packed);

                break;
            }
            case 13: {
                PackedSize size = (PackedSize) o;
                // keeps only the high 32 bits
                long packed = (long) (int) (size.value >> 32) << 32 | 0L;
                o2 = new PackedSize(packed);
                break;
            }
            case 14: {
                PackedSize size = (PackedSize) o;
                // Gives the same low-half result as kind 12.
                long packed = 0L | (int) (size.value & 0xffffffffL) & 0xffffffffL;
                o2 = new PackedSize(packed);
                break;
            }
            default: {
                PackedSize size = (PackedSize) o;
                // Gives the same high-half result as kind 13, for kind 15 and every other
                // unmatched value.
                long packed = (long) (int) (size.value >> 32) << 32 | 0L;
                o2 = new PackedSize(packed);
                break;
            }
        }

        return o2;
    }
}
