package unnamed;

import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A spaced arrangement (Compose's Arrangement.spacedBy, see SpacedArrangement) that the app's own row
 * policies can also use as their Aligner: align places the children as the arrangement does.
 */
public class ScrollParams extends SpacedArrangement implements Aligner {
    public ScrollParams(float space, Object alignment) {
        super(space, alignment);
    }

    @Override
    public void align(Density density, int totalSize, int[] sizes, TextDirection direction, int[] outPositions) {
        arrange(DensityKt.Density(density.getDensity(), density.getFontScale()), totalSize, sizes,
                direction == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr, outPositions);
    }
}
