package unnamed;

/**
 * The label of a panel entry and where it stands (its bounds relative to the canvas), as
 * EntryRegistrar keeps it in CanvasState.labels under the entry's key.
 */
public final class TextLabel {
    public final String label;
    public final Rect2 bounds;

    public TextLabel(String label, Rect2 bounds) {
        this.label = label;
        this.bounds = bounds;
    }
}
