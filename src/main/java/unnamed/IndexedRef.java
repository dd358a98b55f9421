/*
 * Pairs a Layer reference with an int index; both are final and set once.
 */
package unnamed;

public class IndexedRef {
    public final Layer ref;
    public final int index;

    public IndexedRef(Layer layerRef, int i) {
        this.ref = layerRef;
        this.index = i;
    }
}
