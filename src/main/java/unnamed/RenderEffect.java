package unnamed;

/**
 * The layer blur (see BlurEffectSpec) under the name TaskDispatcher2 hands to GraphicsLayer.setRenderEffect.
 * Files that mean the platform effect import android.graphics.RenderEffect.
 */
public class RenderEffect extends BlurEffectSpec {
    public RenderEffect(float radiusX, float radiusY) {
        super(radiusX, radiusY);
    }
}
