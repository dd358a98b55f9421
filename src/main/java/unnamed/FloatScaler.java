/*
 * Maps one coordinate from scope into otherScope, pinning the other axis to the middle of scope's
 * bounds.
 */
package unnamed;

public final class FloatScaler {
    public final byte mode;
    public final BinaryFunction source;

    public FloatScaler(BinaryFunction source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    public final float scale(float value, DrawScope2 scope, DrawScope2 otherScope) {
        float result;
        // A nonzero mode treats value as x, with y at half the height, and returns the converted
        // x. Mode 0 treats value as y, with x at half the width, and returns the converted y.
        if (this.mode != 0) {
            // boundsSize packs integer width and height, and the int itself is halved in float: a
            // height of 301 gives 150.5.
            float half = (int) (scope.boundsSize() & 0xFFFFFFFFL) / 2.0F;
            result = Float.intBitsToFloat((int) (otherScope.convertPosition(scope,
                    (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(half) & 0xFFFFFFFFL) >> 32));
        } else {
            result = Float.intBitsToFloat((int) (otherScope.convertPosition(scope,
                    (long) Float.floatToRawIntBits((int) (scope.boundsSize() >> 32) / 2.0F) << 32
                    | Float.floatToRawIntBits(value) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
        }
        return result;
    }
}
