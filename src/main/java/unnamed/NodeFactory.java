package unnamed;

/**
 * Builds a LayoutModifier from the given SharedFlowHolder context.
 */
public interface NodeFactory {
    /** The layout node factory (ComposeUiNode.Constructor), as the drawing toolbar creates its nodes with. */
    kotlin.jvm.functions.Function0 CONSTRUCTOR = JobKey.nodeFactory;

    public abstract LayoutModifier create(SharedFlowHolder context);

    /** create under the name OutlineSpec writes it by. */
    default LayoutModifier createNode(SharedFlowHolder context) {
        return create(context);
    }

    public abstract int hashCode();
}
