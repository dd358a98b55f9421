package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A popup position provider (ScrollConsumer) under the name that its implementations give it: the
 * popup's position (x high, y low 32 bits) from the anchor's bounds, the window size, the layout
 * direction and the popup's size. An implementation overrides one of the two names.
 */
public interface Positioner extends ScrollConsumer {
    default long position(Bounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        return consumeScroll(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }

    @Override
    default long consumeScroll(Bounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        return position(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
