package unnamed;

/**
 * MutableNodeVector under the name the pointer dispatch and the text-toolbar menu use, made with a
 * starting capacity (16 when none is given, as the runtime's MutableVector).
 */
public class MenuItemList extends MutableNodeVector {

    public MenuItemList(int capacity) {
        super(new Object[capacity]);
    }

    public MenuItemList() {
        this(16);
    }
}
