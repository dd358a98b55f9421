package unnamed;

/** The nodes that asked to hear about the current drag (the drag-and-drop manager's interested set). */
public final class ListenerList extends IndexedSet {
}
