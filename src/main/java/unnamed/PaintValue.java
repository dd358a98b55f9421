package unnamed;

/**
 * A paint a shape style names (the base of ArgbColor, a plain ARGB colour); it adds no members.
 */
public abstract class PaintValue {
}
