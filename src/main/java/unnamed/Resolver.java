package unnamed;

/**
 * Maps a Variant reference to a TimedAnimation.
 */
public interface Resolver {
    TimedAnimation resolve(Variant handleRef);
}
