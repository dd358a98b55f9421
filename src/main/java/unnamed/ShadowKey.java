/*
 * Value key made of a shape, a packed size, a layout direction, a density and an optional shadow.
 * equals and hashCode use the same five fields, so equal keys hash alike and instances can key
 * hash-based lookups.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShadowKey {
    public ColorSpec shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;
    public ShadowStyle shadow;

    public ShadowKey(ColorSpec shape, long size, LayoutDirection layoutDirection, float density, ShadowStyle shadow) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShadowKey) {
                ShadowKey shadowKey = (ShadowKey) o;
                // Density goes through Float.compare, so NaN matches NaN while 0.0f and -0.0f
                // differ. Size is compared as one packed long, and a null shadow is handled by
                // Objects2.equals.
                if (!Objects2.equals(this.shape, shadowKey.shape) || !FloatPair.equalsPacked(this.size, shadowKey.size) || this.layoutDirection != shadowKey.layoutDirection || Float.compare(this.density, shadowKey.density) != 0 || !Objects2.equals(this.shadow, shadowKey.shadow)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // shape must not be null, because its hashCode is called directly. A null shadow adds 0
        // instead.
        int hashLong = Helpers.hashLong(this.shape.hashCode() * 31, 31, this.size);
        int i = (this.layoutDirection.hashCode() + hashLong) * 31;
        ShadowStyle shadowStyle = this.shadow;
        return Helpers.hashFloat(this.density, i, 31) + (shadowStyle == null ? 0 : shadowStyle.hashCode());
    }

    @Override
    public final String toString() {
        ColorSpec colorSpec = this.shape;
        String l2 = FloatPair.toStringPacked(this.size);
        LayoutDirection layoutDirection2 = this.layoutDirection;
        float f = this.density;
        ShadowStyle shadowStyle = this.shadow;
        return "ShadowKey(shape=" + colorSpec + ", size=" + l2 + ", layoutDirection=" + layoutDirection2 + ", density=" + f + ", shadow=" + shadowStyle + ")";
    }
}
