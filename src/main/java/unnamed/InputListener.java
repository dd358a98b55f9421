package unnamed;

/**
 * Observer of one text-selection drag: press, start, drag deltas, then stop or cancel, and
 * release. The listeners name the same steps in two ways (onStart/onDragStart, onStop/onDragEnd,
 * onUp/onRelease, onDown/onPress/onReset); each form hands on to the one a listener implements.
 */
public interface InputListener {
    default void onStart(long point, SelectionResolver adjustment) {
        onDragStart(point, adjustment);
    }

    default void onDragStart(long point, SelectionResolver adjustment) {
        onStart(point, adjustment);
    }

    void onDrag(long delta);

    default void onStop() {
        onDragEnd();
    }

    default void onDragEnd() {
        onStop();
    }

    void onCancel();

    default void onUp() {
        onRelease();
    }

    default void onRelease() {
        onUp();
    }

    default void onDown() {
    }

    default void onPress() {
        onDown();
    }

    default void onReset() {
        onDown();
    }
}
