/*
 * Declares a layout hook that places children of the given sizes within a span and writes their
 * offsets to outOffsets; the gap defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutStrategy {
    void layout(UnitConverter converter, int span, int[] sizes, LayoutDirection flags, int[] outOffsets);

    default float getGap() {
        return 0F;
    }
}
