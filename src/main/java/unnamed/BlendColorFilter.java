package unnamed;

import android.graphics.BlendModeColorFilter;

/**
 * A filter that blends one colour over what is drawn (Compose's BlendModeColorFilter): color is a
 * packed Compose colour, blendMode a Compose blend mode (5 = SrcIn, a tint).
 */
public class BlendColorFilter extends ColorFilterSpec {
    public final long color;
    public final int blendMode;

    public BlendColorFilter(long color, int blendMode) {
        super(new BlendModeColorFilter(ColorValue.toArgb(color), ScopeProvider.toBlendMode(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }
}
