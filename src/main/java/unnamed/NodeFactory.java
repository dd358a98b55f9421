package unnamed;

/**
 * Builds a LayoutModifier from the given SharedFlowHolder context.
 */
public interface NodeFactory {
    public abstract LayoutModifier create(SharedFlowHolder context);

    /** create under the name OutlineSpec writes it by. */
    default LayoutModifier createNode(SharedFlowHolder context) {
        return create(context);
    }

    public abstract int hashCode();
}
