/*
 * Plain holder tying key and value references to an owning SharedState, with a mutable slot index
 * and a ContentSlot link to the next node.
 */
package unnamed;

public final class TableSlot {
    public final SharedState owner;
    public final Object keyRef;
    public final Object valueRef;
    public int slotIndex;
    public ContentSlot nextNode;

    public TableSlot(SharedState owner, int slotIndex, Object keyRef, Object valueRef) {
        this.owner = owner;
        this.keyRef = keyRef;
        this.valueRef = valueRef;
        this.slotIndex = slotIndex;
    }
}
