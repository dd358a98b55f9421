package unnamed;

/**
 * A selector's pseudo-class (":only-child", ":only-of-type"): whether a node matches it. Selector
 * lists them after its attributes; OnlyOfTypeSelector is one.
 */
public interface PseudoClass {
    boolean matches(SyntaxNode node);
}
