/*
 * Declares one callback that returns an intrinsic size for the int h and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizeMeasurer {
    int getIntrinsicSize(int h, LayoutDirection dir);
}
