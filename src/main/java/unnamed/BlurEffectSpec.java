package unnamed;

import android.graphics.RenderEffect;

/**
 * BlurEffect under the name GraphicsLayer.setRenderEffect takes: the radii on both axes (equality and
 * hash are BlurEffect's), and the platform effect made from them once, kept for reuse.
 */
public class BlurEffectSpec extends BlurEffect {
    public RenderEffect cachedEffect;

    public BlurEffectSpec(float radiusX, float radiusY) {
        super(radiusX, radiusY);
    }
}
