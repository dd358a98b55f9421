package unnamed;

/**
 * Turns a Variant into a ResolvedValue.
 */
public interface Converter extends BaseMarker {
    ResolvedValue resolve(Variant variant);
}
