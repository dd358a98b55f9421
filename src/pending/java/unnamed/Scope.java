package unnamed;

/**
 * Window onto shared storage. Reads are relative to intBase and objectBase, which the owner moves
 * between steps.
 */
public final class Scope {
    public final StepBuffer storage;
    public int intBase;
    public int objectBase;
    public int index;

    public Scope(StepBuffer storage) {
        this.storage = storage;
    }

    /**
     * For example, intBase 4 and offset 2 read intFields[6]. Out-of-range indices throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int intAt(int offset) {
        return this.storage.data[this.intBase + offset];
    }

    public final Object objectAt(int offset) {
        return this.storage.objects[this.objectBase + offset];
    }

    /** The object argument at offset, under the names the operations read it by: see {@link #objectAt}. */
    public final Object valueAt(int offset) {
        return objectAt(offset);
    }

    public final Object get(int offset) {
        return objectAt(offset);
    }

    public final Object getArgument(int offset) {
        return objectAt(offset);
    }
}
