/*
 * Cancellable with a parent task and a cancel that takes a cause and returns a boolean.
 */
package unnamed;

public interface ParentedJob extends Cancellable {
    CancellableTask getParent();

    boolean cancel(Throwable cause);
}
