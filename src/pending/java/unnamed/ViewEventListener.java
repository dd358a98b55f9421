/*
 * A listener where only onFrame must be implemented. The other methods default to doing nothing,
 * and priority defaults to 0.
 */
package unnamed;

public interface ViewEventListener {

    default void onResult(NodeVisitor visitor) {}

    default int priority() { return 0; }

    default void onTick(long node, int frame) {}

    void onFrame();
}
