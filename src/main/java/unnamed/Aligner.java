/*
 * Positions items along one axis: align fills the output array with offsets, and
 * arrangeHorizontally adapts a Compose layout direction to the text direction that align takes.
 */
package unnamed;

public interface Aligner {
    default float getAlpha() {
        return 0.0f;
    }

    void align(Density density, int i, int[] iArr, TextDirection textDirection, int[] iArr2);

    /** align under the name and direction type (Compose's LayoutDirection) of Arrangement.Horizontal. */
    default void arrangeHorizontally(Density density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            int[] outPositions) {
        // Any direction other than Ltr is passed on as Rtl.
        align(density, totalSize, sizes, layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? TextDirection.Ltr : TextDirection.Rtl,
                outPositions);
    }
}
