/*
 * Three modes in ordinal order: None, Selection, Cursor.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor;
}
