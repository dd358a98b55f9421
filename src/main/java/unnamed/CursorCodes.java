package unnamed;

/**
 * The pointer icon (a PointerIcon.TYPE_* value) for the edge or corner of a floating panel being
 * resized. The table is DragDropModifiersKt.edgeCodeOf; this is the name the host view calls.
 */
public final class CursorCodes {
    private CursorCodes() {
    }

    public static int forEdge(String edge) {
        return DragDropModifiersKt.edgeCodeOf(edge);
    }
}
