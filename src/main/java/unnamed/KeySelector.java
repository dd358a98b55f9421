package unnamed;

/** Gives the key an item is ordered by (the selector of a compareBy ordering). */
public interface KeySelector {
    Object select(Object item);
}
