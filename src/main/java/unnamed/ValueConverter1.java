package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

/**
 * The two halves of the IntSize converter (Compose's VectorConverter for IntSize), as the size
 * transform (a Variant of kind 12) holds them: forward makes a vector of the packed width and
 * height, backward rounds a vector back to a packed size.
 */
public final class ValueConverter1 implements Transformer<Object, Object> {
    public static final ValueConverter1 forward = new ValueConverter1((byte) 0);
    public static final ValueConverter1 backward = new ValueConverter1((byte) 1);
    public final byte kind;

    public ValueConverter1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            long packed = ((PackedSize) value).packed;
            return new AnimationVector2D((float) (int) (packed >> 32), (float) (int) packed);
        }
        AnimationVector2D vector = (AnimationVector2D) value;
        return new PackedSize((long) Math.round(vector.getV1()) << 32 | Math.round(vector.getV2()) & 0xffffffffL);
    }
}
