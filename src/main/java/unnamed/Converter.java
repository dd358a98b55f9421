package unnamed;

/**
 * Turns a Variant into a TimedAnimation.
 */
public interface Converter extends BaseMarker {
    TimedAnimation resolve(Variant variant);
}
