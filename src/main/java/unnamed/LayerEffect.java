package unnamed;

/** The layer blur (see BlurEffectSpec) under the name the graphics-layer modifier element holds it by. */
public class LayerEffect extends BlurEffectSpec {
    public LayerEffect(float radiusX, float radiusY) {
        super(radiusX, radiusY);
    }
}
