package unnamed;

import java.util.List;

/**
 * The workspace tab that WorkspaceGeometry holds: its index, its key, the value stored under that key,
 * and the per-index values.
 */
public class WorkspaceTab {
    public final int index;
    public final String key;
    public final float value;
    public final List<Float> values;

    public WorkspaceTab(int index, String key, float value, List<Float> values) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.values = values;
    }
}
