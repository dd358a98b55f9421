package unnamed;

/**
 * A modifier node that hears where its layout lands: the layout pass calls onLayoutChanged with
 * the node's coordinates after each placement (node kind 256). The same contract as
 * DrawModifierNode, under the name the nodes implement.
 */
public interface FrameCallback extends DrawModifierNode {
}
