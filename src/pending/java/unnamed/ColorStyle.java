/*
 * Paint style backed by one packed color and no shader. Identity, hashing and the string form all
 * come from that long.
 */
package unnamed;

import androidx.compose.ui.graphics.Shader;

public final class ColorStyle implements PaintStyleBase {

    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // A value of 16 is rejected as unspecified, as the failure message states. Every other
        // long is accepted.
        boolean specified = value != 16L;
        if (!specified) {
            Preconditions.failRequire("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override public final long getValue() { return this.value; }
    @Override public final Shader getShader() { return null; }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once. Otherwise the other object must be a ColorStyle whose
        // packed value compares equal through LongComparison.
        if (this != other) {
            if (!(other instanceof ColorStyle)) return false;
            long c0 = ((ColorStyle) other).value;
            int marker = ColorMath.initMarker;
            boolean eq = LongComparison.equalsLong(this.value, c0);
            if (eq == false) return false;
            return true;
        }
        return true;
    }

    @Override
    public final float getAlpha() {
        return ColorMath.alpha(this.value);
    }

    @Override
    public final int hashCode() {
        int marker = ColorMath.initMarker;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextHelpers.concat3("ColorStyle(value=", ColorMath.describe(this.value), ")");
    }
}
