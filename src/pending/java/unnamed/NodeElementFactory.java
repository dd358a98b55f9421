/*
 * Modifier element whose createNode wraps node in a new PipelineNode. Equality is identity while
 * hashCode follows the pipeline, so two elements with the same pipeline never compare equal.
 */
package unnamed;

public final class NodeElementFactory extends ModifierElement3 {
    public final Pipeline node;

    public NodeElementFactory(Pipeline pipeline) {
        this.node = pipeline;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode createNode() {
        return new PipelineNode(this.node);
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }
}
