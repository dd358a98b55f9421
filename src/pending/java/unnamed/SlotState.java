/*
 * Mutable holder of a count and two flags, with no methods of its own.
 */
package unnamed;

public final class SlotState extends DelayUtils {
    public int count;
    public boolean closed;
    public boolean ready;
}
