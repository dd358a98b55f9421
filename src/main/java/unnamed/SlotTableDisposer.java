/*
 * Clears a hash set whose slots are tracked by metadata longs, each holding one byte per slot for
 * eight slots. Before clearing, dispose walks every group, visiting only occupied slots and, for
 * LayoutStore elements, each stored item up to size. The boolean flags are not read here.
 */
package unnamed;

public final class SlotTableDisposer implements DisposableEntry {
    public boolean dirty;
    public boolean pending;
    public boolean active = true;
    public final HighlightSet table = new HighlightSet((byte)3);
    
    public final void dispose() {
        final HighlightSet table = this.table;
        final Object[] elements = (Object[])table.elements;
        final long[] metadata = table.metadata;
        // Index of the last metadata group; a metadata array shorter than two longs means nothing
        // is walked.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skips groups in which every slot is empty or deleted.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // 8 for every group before the last, and 7 for the last one. For group less
                    // than lastGroup the difference is negative, its complement is non-negative
                    // and shifts to 0. At group equal to lastGroup, ~0 is -1, which shifts to 1.
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A control byte below 128 has its high bit clear, which marks a slot
                        // holding an element.
                        if ((0xFFL & slots) < 128L) {
                            // A group's slots map to elements from group times eight, e.g. group 2
                            // slot 3 is element 19.
                            final Object o = elements[(group << 3) + slot];
                            if (o instanceof LayoutStore) {
                                final LayoutStore store = (LayoutStore)o;
                                final Object[] content = store.content;
                                final int size = store.size;
                                for (int i = 0; i < size; i++) {
                                    final Object item = content[i];
                                }
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        slots >>= 8;
                    }
                    // Only the last group has count 7, so this ends the walk after that group.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                ++group;
            }
        }
        // Runs even when there was no group to walk.
        table.clear();
    }
}
