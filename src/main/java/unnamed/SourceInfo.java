/*
 * Mutable holder of a node list, a shape style and a source kind, printed as the list followed by
 * the kind's name.
 */
package unnamed;

public final class SourceInfo {
    public IndexedNodeList source;
    public ShapeStyle pageInfo;
    public int sourceKind;

    public final String toString() {
        int sourceKind = this.sourceKind;
        // sourceKind 1 prints Document, 2 prints RenderOptions, and any other value prints null.
        return this.source + " {...} (src=" + (sourceKind != 1 ? sourceKind != 2 ? "null" : "RenderOptions" : "Document") + ")";
    }
}
