package unnamed;

/** Gives the key that an id is ordered by. */
public interface IdLookup {
    Comparable keyFor(long id);
}
