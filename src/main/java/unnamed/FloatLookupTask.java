/*
 * Looks up a float on the host's current workspace geometry. It returns a value only when the
 * geometry's tab matches this task's index and key rule, and null otherwise.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class FloatLookupTask implements Action {
    public final CanvasHost host;
    public final int index;
    public final String key;
    public final int defaultIndex;

    public FloatLookupTask(CanvasHost canvasHost, int index, String key, int defaultIndex) {
        this.host = canvasHost;
        this.index = index;
        this.key = key;
        this.defaultIndex = defaultIndex;
    }

    @Override
    public final Object invoke() {
        // Reads the current value of host.workspaceGeometry. A null geometry or a null tab ends in
        // a null result.
        WorkspaceGeometry workspaceGeometry = (WorkspaceGeometry) this.host.workspaceGeometry.getValue();
        if (workspaceGeometry != null) {
            TabState tab = workspaceGeometry.tab;
            TabState match = null;
            if (tab != null) {
                // A match needs the same index but a different key. For example, tab (2, "a")
                // matches task (2, "b") but not task (2, "a").
                if (tab.index == this.index && !tab.key.equals(this.key)) {
                    match = tab;
                }
                if (match != null) {
                    // A matched tab with no entry at defaultIndex yields 0.0f rather than null.
                    Float value = (Float) match.values.get(this.defaultIndex);
                    return Float.valueOf(value != null ? value.floatValue() : 0.0f);
                }
            }
        }
        return null;
    }
}
