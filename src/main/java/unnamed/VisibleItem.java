package unnamed;

/** An item of a lazy list as it is placed: its key and its index in the list. */
public final class VisibleItem {
    public final Object key;
    public final int index;

    public VisibleItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "VisibleItem(key=" + this.key + ", index=" + this.index + ")";
    }
}
