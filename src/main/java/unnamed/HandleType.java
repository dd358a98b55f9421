package unnamed;

/** The selection handles: the cursor's, and the start and end of a selection. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
