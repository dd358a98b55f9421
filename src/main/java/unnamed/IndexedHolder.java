/*
 * An immutable pairing of a LifecycleListener with an int index.
 */
package unnamed;

public class IndexedHolder {
    public final LifecycleListener key;
    public final int index;

    public IndexedHolder(LifecycleListener k, int i) {
        this.key = k;
        this.index = i;
    }
}
