package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * A slide (Variant kind 10, Slide(slideOffset, animationSpec)) under the name the new-drawing drawer
 * builds it by, which names the offset function first and the spec second.
 */
public final class Lookup extends Variant {
    public Lookup(Transformer slideOffset, FiniteAnimationSpec animationSpec) {
        super(animationSpec, slideOffset, (byte) 10);
    }
}
