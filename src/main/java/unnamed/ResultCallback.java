/*
 * Receives a single Event through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Event event);
}
