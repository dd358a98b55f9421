package unnamed;

/** What SwitcherComposables.accept is asked about; it takes every one. */
public interface FilterTarget {
}
