package unnamed;

/**
 * Callbacks for one drag. onDragAccept returns whether the drag is taken.
 */
public interface DragListener {

    boolean onDragAccept(DragEventHolder holder);
    void onDragStart(DragEventHolder holder);
    void onDragHover(DragEventHolder holder);
    void onDragMove(DragEventHolder holder);
    void onDragEnd(DragEventHolder holder);
    void onDragCancel(DragEventHolder holder);

    /** The drag ended (Compose's onEnded): the name the subtree traversal calls, handed on to onDragCancel. */
    default void onEnded(DragEventHolder holder) {
        onDragCancel(holder);
    }
}
