package unnamed;

/**
 * Builds a LayoutModifier from the given SharedFlowHolder context.
 */
public interface NodeFactory {
    public abstract LayoutModifier create(SharedFlowHolder context);

    public abstract int hashCode();
}
