/*
 * Mutable slot record with a fixed GestureState2 owner and a changeable index and value.
 */
package unnamed;

public final class SlotEntry {
    public final GestureState2 owner;
    public int slotIndex;
    public Object slotValue;

    public SlotEntry(GestureState2 owner, int slotIndex, Object slotValue) {
        this.owner = owner;
        this.slotIndex = slotIndex;
        this.slotValue = slotValue;
    }
}
