/*
 * Declares Scrollable as a FlowCollector2 subtype with no members of its own.
 */
package unnamed;

public interface Scrollable extends FlowCollector2 {
}
