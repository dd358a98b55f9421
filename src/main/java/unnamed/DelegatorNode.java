package unnamed;

/**
 * A node that hands work on to a chain of delegate nodes (the app's delegating node): selfMask is
 * the node kinds it handles itself, and delegate the first of its delegates, which are chained
 * through their child links.
 */
public abstract class DelegatorNode extends ModifierNode {
    public int selfMask;
    public ModifierNode delegate;
}
