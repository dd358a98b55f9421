/*
 * Pairs a fixed LayoutCallbacks source with an AtomicReference that starts at null and can be
 * swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestHolder {
    public final AtomicReference pending;
    public final LayoutCallbacks source;

    public RequestHolder(LayoutCallbacks source) {
        this.source = source;
        this.pending = new AtomicReference(null);
    }
}
