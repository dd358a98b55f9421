/*
 * Subclass of ge that adds one mutable timeout field in milliseconds.
 */
package unnamed;

public final class TimeoutState extends ge {
    public long timeoutMillis;
}
