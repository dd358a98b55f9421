package unnamed;

/**
 * Maps a Variant reference to a ResolvedHandle.
 */
public interface Resolver {
    ResolvedHandle resolve(Variant handleRef);
}
