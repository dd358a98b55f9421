package unnamed;

/**
 * Observes mouse selection gestures on text. A click with shift extends the selection (onTap, then
 * onLongPress for each drag move); a plain click starts one (onGestureBegin, then onDragSelect for
 * each drag move); commitPending ends the drag. The drag loops call accepts, and consume the
 * pointer change when it returns true.
 */
public interface GestureCallback {
    void commitPending();

    boolean onLongPress(long position);

    boolean onGestureBegin(long position, SelectionResolver selectionResolver, int clickCount);

    boolean onDragSelect(long position, SelectionResolver selectionResolver);

    boolean onTap(long position);

    default boolean accepts(long position) {
        return onLongPress(position);
    }

    default boolean accepts(long position, SelectionResolver selectionResolver) {
        return onDragSelect(position, selectionResolver);
    }
}
