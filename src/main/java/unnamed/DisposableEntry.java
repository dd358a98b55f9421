package unnamed;

/**
 * A store of values kept across a composition that can be let go of at once (SlotTableDisposer:
 * the managed values store, emptied by dispose).
 */
public interface DisposableEntry {
    void dispose();
}
