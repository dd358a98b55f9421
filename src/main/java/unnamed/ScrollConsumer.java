/*
 * One method that maps bounds, a size, a layout direction and a content size to a long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ScrollConsumer {
    long consumeScroll(Bounds bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
