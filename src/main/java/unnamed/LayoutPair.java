/*
 * Keeps a CreateDocumentContract and a CancellableTask together, both fixed at construction.
 */
package unnamed;

public final class LayoutPair {

    public final CreateDocumentContract layoutNode;
    public final CancellableTask measurePolicy;

    public LayoutPair(CreateDocumentContract layoutNode, CancellableTask measurePolicy) {
        this.layoutNode = layoutNode;
        this.measurePolicy = measurePolicy;
    }
}
