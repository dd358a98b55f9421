/*
 * VoidCallback whose run does nothing, for places that need a callback but no effect.
 */
package unnamed;

public final class NoOpAction implements VoidCallback {
    @Override
    public final void run() {
    }
}
