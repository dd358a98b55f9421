package unnamed;

import android.graphics.RenderEffect;

/**
 * A blur a graphics layer renders its content with (GraphicsLayer.setRenderEffect): the radii on
 * both axes, and the platform effect made from them once, kept for reuse.
 */
public class BlurEffectSpec {
    public final float radiusX;
    public final float radiusY;
    public RenderEffect cachedEffect;

    public BlurEffectSpec(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurEffectSpec && Float.compare(radiusX, ((BlurEffectSpec) o).radiusX) == 0
                && Float.compare(radiusY, ((BlurEffectSpec) o).radiusY) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radiusX) * 31 + Float.hashCode(radiusY);
    }
}
