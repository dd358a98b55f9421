package unnamed;

/**
 * Walks the entries of a StepBuffer. index is the entry being run; intBase and objectBase point at
 * the start of its slice of the buffer's ints and objects, so an entry reads its own arguments by
 * their position within that slice.
 */
public final class ReadCursor {
    public final StepBuffer storage;
    public int index;
    public int intBase;
    public int objectBase;

    public ReadCursor(StepBuffer storage) {
        this.storage = storage;
    }

    public final int intAt(int parameter) {
        return this.storage.data[this.intBase + parameter];
    }

    public final Object objectAt(int parameter) {
        return this.storage.objects[this.objectBase + parameter];
    }
}
