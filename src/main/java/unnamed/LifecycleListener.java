/*
 * Receives start, stop and dispose notifications as three separate callbacks.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDispose();
}
