/*
 * Declares a FlowCollector2 that adds no fields or methods.
 */
package unnamed;

public final class EmptyMarker2 implements FlowCollector2 {

}
