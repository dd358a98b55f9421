package unnamed;

/**
 * The key of an entry of the weighted cache (a Variant's first MultiTypeLruCache, kind 2, which
 * sizes each WeightedEntry by its weight). Keys compare by equals. Nothing in the first commit
 * builds one.
 */
public interface EntryKey {
}
