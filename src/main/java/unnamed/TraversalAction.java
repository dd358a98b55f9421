package unnamed;

/**
 * What a visitor tells a node traversal after seeing one node, as Compose's
 * TraverseDescendantsAction: go on, go on but skip this node's subtree, or stop.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
