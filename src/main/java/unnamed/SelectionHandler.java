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
}
