package unnamed;

/**
 * The registry of a selection container's selectables (Compose's SelectionRegistrarImpl) as far as its
 * saver reaches it: value is the next id it gives a selectable, saved and restored (ValueConverter
 * variants 25 and 26) so that ids stay unique after a restore.
 */
public final class EditorStore {
    public long value;

    public EditorStore(long value) {
        this.value = value;
    }
}
