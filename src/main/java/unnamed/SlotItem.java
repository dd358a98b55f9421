/*
 * Adds nothing to IndexedHolder; the constructor forwards the lifecycle and index.
 */
package unnamed;

public final class SlotItem extends IndexedHolder {
    public SlotItem(final LifecycleListener lifecycle, final int index) {
        super(lifecycle, index);
    }
}
