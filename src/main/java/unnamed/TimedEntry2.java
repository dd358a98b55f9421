/*
 * A ContextUtils subclass that adds one mutable timestamp and no behavior of its own.
 */
package unnamed;

public final class TimedEntry2 extends ContextUtils {
    public long timestamp;
}
