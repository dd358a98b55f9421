package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A cache that keeps at most maxSize entries and drops the least recently used one when a put
 * goes over. Callers that change entries by hand lock monitor, as get and put do, and keep size
 * equal to the number of entries.
 */
public class LruCache {
    public final Object monitor = new Object();
    public final Entries entries = new Entries();
    public int size;
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The entries in access order: the first is the least recently used. */
    public static final class Entries {
        public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    }

    public final Object get(Object key) {
        synchronized (this.monitor) {
            return this.entries.map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        synchronized (this.monitor) {
            Object previous = this.entries.map.put(key, value);
            if (previous == null) {
                this.size++;
            }
            Iterator iterator = this.entries.map.entrySet().iterator();
            while (this.size > this.maxSize && iterator.hasNext()) {
                iterator.next();
                iterator.remove();
                this.size--;
            }
            return previous;
        }
    }
}
