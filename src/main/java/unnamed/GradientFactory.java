/*
 * Builds Android gradient shaders from packed points. Each long carries x as float bits in its
 * high 32 bits and y in its low 32 bits. Every method unpacks those points and passes long color
 * arrays and positions straight to the platform constructor. The int tile mode is converted
 * through EmptyValueArray.toTileMode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] positions, int tileMode) {
        // For example, a start whose high half holds the bits of 10f and whose low half holds the
        // bits of 20f unpacks to x1 = 10, y1 = 20.
        float x1 = Float.intBitsToFloat((int) (start >> 32));
        float y1 = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        float x2 = Float.intBitsToFloat((int) (end >> 32));
        float y2 = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));
        return new LinearGradient(x1, y1, x2, y2, colors, positions, EmptyValueArray.toTileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] positions, int tileMode) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        return new RadialGradient(cx, cy, radius, colors, positions, EmptyValueArray.toTileMode(tileMode));
    }

    /**
     * SweepGradient takes no tile mode, so this method has no tileMode parameter.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] positions) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        return new SweepGradient(cx, cy, colors, positions);
    }
}
