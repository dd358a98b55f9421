package unnamed;

/**
 * Marker interface; it adds no members to KeyPair.
 */
public interface ValueListener extends KeyPair {
}
