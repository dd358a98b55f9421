package unnamed;

/**
 * Marks the SVG elements that are not drawn where they stand but only when another element refers
 * to them: clipPath, defs, mask, marker, pattern, symbol and view.
 */
public interface MaskHolder {
}
