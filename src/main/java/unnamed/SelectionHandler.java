package unnamed;

/**
 * Only isEnabled and setEnabled must be implemented; the callbacks default to doing nothing.
 */
public interface SelectionHandler {
    default void onStart(Transformer callback) {
    }

    boolean isEnabled();

    void setEnabled(boolean active);

    default void onStop(Transformer callback) {
    }

    default void onChange(HapticFeedback haptic) {
    }

    /** The focused bounds as FocusTraversalUtils measures them (a yl1): the same rectangle, handed to onChange. */
    default void onChange(yl1 bounds) {
        onChange(bounds instanceof HapticFeedback ? (HapticFeedback) bounds
                : new HapticFeedback(bounds.left, bounds.top, bounds.right, bounds.bottom));
    }
}
