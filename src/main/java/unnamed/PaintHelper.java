/*
 * Stateless helpers, reached through the shared INSTANCE, that read and set a Paint's color and
 * blend mode.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long normalizedColorLong(Paint paint) {
        long n2nLongWithModel = paint.getColorLong();
        // The low six bits (mask 0x3F) are read apart from the rest. Values below 0x10 are
        // returned unchanged. Otherwise those bits are raised by one and the upper bits are kept,
        // so low bits 0x12 become 0x13.
        long modelBits = n2nLongWithModel & 0x3F;

        if (modelBits < 0x10) {
            return n2nLongWithModel;
        }

        long clearedModel = n2nLongWithModel & 0xFFFFFFFFFFFFFFC0L;
        long newModelBits = modelBits + 1;
        return clearedModel | newModelBits;
    }

    public final void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(ScopeProvider.toBlendMode(mode));
    }

    public final void applyColor(Paint paint, long color) {
        // The color long is converted to an ARGB int with ColorValue.toArgb before it is set.
        paint.setColor(ColorValue.toArgb(color));
    }
}
