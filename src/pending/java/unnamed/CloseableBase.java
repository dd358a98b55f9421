/*
 * Abstract base joining BaseObject with Closeable, leaving close to subclasses.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends BaseObject implements Closeable, AutoCloseable {
}
