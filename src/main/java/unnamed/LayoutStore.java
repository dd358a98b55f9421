package unnamed;

/**
 * A list of values kept in an array (content) of which the first size are in use, as a slot table's
 * stored lists are (SlotTableDisposer walks them when it is disposed).
 */
public class LayoutStore {
    public Object[] content;
    public int size;

    public LayoutStore(int capacity) {
        this.content = new Object[capacity];
    }
}
