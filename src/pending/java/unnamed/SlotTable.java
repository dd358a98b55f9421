package unnamed;

public final class SlotTable {
    public int cursor;
    public final SlotOwner owner;
    public final Object[] values;
    public final Token[] slots;

    /**
     * Both arrays get the same capacity, so one index addresses both.
     */
    public SlotTable(SlotOwner owner, int capacity) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.slots = new Token[capacity];
    }
}
