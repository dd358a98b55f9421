/*
 * Holds a shared unit spec and returns a layout node's owner pipeline. It throws an illegal-state
 * error when the node has no owner.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final UnitSpec unitSpec = Closeables.unitSpecOf(1.0F);

    public static final Pipeline requireOwner(ModifierDefaults layoutNode) {
        Pipeline owner = layoutNode.owner;
        if (owner == null) {
            throw CanvasHelpers2.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
