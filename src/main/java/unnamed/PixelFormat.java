package unnamed;

/** An entry ordered by its key, with a priority that breaks the remaining ties. */
public final class PixelFormat {
    public final OrderKey key;
    public final Comparable priority;

    public PixelFormat(OrderKey key, Comparable priority) {
        this.key = key;
        this.priority = priority;
    }
}
