package unnamed;

/** One item's place in a list: its index, its offset from the start and its size. */
public final class SlotInfo {
    public final int index;
    public int offset;
    public int size;

    public SlotInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
