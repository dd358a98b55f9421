package unnamed;

/**
 * The cached object a WeightedEntry of the weighted cache holds beside its key and weight; entries
 * compare it by identity. Nothing in the first commit builds one.
 */
public interface EntryShape {
}
