package unnamed;

/** The selection handles of a text selection, hidden when their effect is disposed (CleanupTask2 kind 9). */
public interface SelectionHandles {
    void hide();
}
