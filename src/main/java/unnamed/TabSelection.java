package unnamed;

/**
 * A workspace tab as the colour bar reads it: its index, its key and the value stored under that key.
 */
public class TabSelection {
    public final int index;
    public final String key;
    public final float value;

    public TabSelection(int index, String key, float value) {
        this.index = index;
        this.key = key;
        this.value = value;
    }
}
