/*
 * Adds nothing to IndexedRef; it only forwards layer and index.
 */
package unnamed;

public final class SpacedRowBlock extends IndexedRef {
    public SpacedRowBlock(Layer layer, int index) {
        super(layer, index);
    }
}
