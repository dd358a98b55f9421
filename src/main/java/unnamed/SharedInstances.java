/*
 * Holds one shared SharedInstances and one WindowMetricsProvider, both created when the class
 * initialises.
 */
package unnamed;

public final class SharedInstances {
   public static final SharedInstances INSTANCE = new SharedInstances();
   public static final WindowMetricsProvider secondInstance = new WindowMetricsProvider();
}
