package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

/**
 * The row measure policy that DerivedValueCache remembers (Compose's RowMeasurePolicy): children side by
 * side, placed along the row by the arrangement and across it by the vertical alignment. An arrangement
 * that is no Compose arrangement is one of the app's own Aligners, which then places the children.
 */
public final class AlignedMeasurePolicy extends RowColumnPolicy {
    /** The policy's kind: 2, a row. */
    public final int alignment;

    public AlignedMeasurePolicy(Alignment.Vertical verticalAlignment, Object arrangement, byte kind) {
        super(new RowMeasurePolicy(horizontal(arrangement), verticalAlignment));
        this.alignment = kind;
    }

    private static Arrangement.Horizontal horizontal(Object arrangement) {
        if (arrangement instanceof Arrangement.Horizontal) {
            return (Arrangement.Horizontal) arrangement;
        }
        Aligner aligner = (Aligner) arrangement;
        return new PlacingArrangement((density, totalSize, sizes, layoutDirection, outPositions) -> {
            Density appDensity = new Density() {
                @Override
                public float getDensity() {
                    return density.getDensity();
                }

                @Override
                public float getFontScale() {
                    return density.getFontScale();
                }
            };
            aligner.align(appDensity, totalSize, sizes,
                    layoutDirection == LayoutDirection.Rtl ? TextDirection.Rtl : TextDirection.Ltr, outPositions);
            return Unit.INSTANCE;
        });
    }
}
