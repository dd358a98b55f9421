/*
 * Implements FlowCollector2 with no members of its own.
 */
package unnamed;

public final class NoOpCallback implements FlowCollector2 {}
