package unnamed;

/** A blend-mode colour filter (see BlendColorFilter) under the name the shadow and image tints use. */
public class TintFilter extends BlendColorFilter {
    public TintFilter(long color, int blendMode) {
        super(color, blendMode);
    }
}
