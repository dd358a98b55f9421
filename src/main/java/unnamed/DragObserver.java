package unnamed;

/**
 * An observer of drags, held by its type only: the drag-and-drop manager of the host view, or the
 * drag observer of a selection handle, used as the key of its pointer input.
 */
public interface DragObserver {
}
