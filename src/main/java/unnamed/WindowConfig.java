package unnamed;

/**
 * A dialog's search descriptor as FloatingPanelComposable reads it: active while the search field
 * holds focus. SearchState (through DialogShape) is the one the dialog scaffold passes.
 */
public abstract class WindowConfig {
    public final boolean active;

    protected WindowConfig(boolean active) {
        this.active = active;
    }
}
