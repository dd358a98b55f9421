/*
 * Accepts int-tagged serializable values and can be closed.
 */
package unnamed;

import java.io.Serializable;

public interface EventSink {
    void post(int i, Serializable serializable);

    void close();
}
