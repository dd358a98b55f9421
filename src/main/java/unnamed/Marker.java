package unnamed;

/**
 * Marker interface of the app's read-only collections and iterators; it declares no members.
 */
public interface Marker {
}
