package unnamed;

public final class DualStore {

    /**
     * Owns two Box instances made at construction; dispatchToFirst hands
     * SharedEmptyHolder.INSTANCE to the first only.
     */
    public DualStore() {
        first = new Box();
        second = new Box();
    }

    public final void dispatchToFirst() {
        first.dispatch(SharedEmptyHolder.INSTANCE);
    }

    public final Box first;
    public final Box second;
}
