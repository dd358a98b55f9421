package unnamed;

import java.util.List;

/**
 * A workspace tab with its per-index values, as the float lookups read it.
 */
public class TabState extends TabSelection {
    public final List<Float> values;

    public TabState(int index, String key, float value, List<Float> values) {
        super(index, key, value);
        this.values = values;
    }
}
