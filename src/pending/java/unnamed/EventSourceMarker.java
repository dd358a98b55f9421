/*
 * Declares no members of its own and only extends EventSource2.
 */
package unnamed;

public interface EventSourceMarker extends EventSource2 {
}
