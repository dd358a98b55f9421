package unnamed;

/**
 * The document element (SyntaxNode) under the name the graphics elements' base, TextStyleState,
 * extends.
 */
public abstract class StyledElement extends SyntaxNode {
}
