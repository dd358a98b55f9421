package unnamed;

/**
 * The gradient elements of a parsed SVG document (LinearGradientElement, the "linearGradient" tag): an Element
 * whose kind answers its own tag name.
 */
public abstract class GradientElement extends Element {
}
