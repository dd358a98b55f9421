package unnamed;

public interface vl0 extends qh0 {
    /**
     * Returns a qh0 for the given context, capacity and li overflow.
     */
    qh0 c(c00 context, int capacity, li overflow);
}
