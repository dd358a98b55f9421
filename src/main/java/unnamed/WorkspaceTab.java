package unnamed;

import java.util.List;

/**
 * The workspace tab that WorkspaceGeometry holds: its index, its key, the value stored under that key,
 * and the per-index values. ColorBarDrawer and FloatLookupTask read the same tab as TabSelection and
 * TabState.
 */
public class WorkspaceTab extends TabState {
    public WorkspaceTab(int index, String key, float value, List<Float> values) {
        super(index, key, value, values);
    }
}
