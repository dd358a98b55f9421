/*
 * Implements Listener with an empty body, adding no state or behaviour of its own.
 */
package unnamed;

public final class EmptyListener implements Listener {}
