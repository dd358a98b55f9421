/*
 * Keeps an integer counter in a circular buffer. getValue and increment both read the newest slot
 * while holding the object's lock, and increment emits that value plus n as a new entry.
 */
package unnamed;

public final class CounterState extends CircularBuffer implements ValueReader
{
    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            final Object[] slots = this.slots;
            slots.getClass();
            // Most recently stored element of the ring buffer
            integer = ((Number) slots[(int)(this.head + (int)(this.queueSize() + this.bufferSize - this.head) - 1L) & slots.length - 1]).intValue();
        }
        return integer;
    }

    public final void increment(final int n) {
        synchronized (this) {
            final Object[] slots = this.slots;
            slots.getClass();
            // Reading the newest value and emitting the sum under the same lock stops two
            // concurrent increments from both adding to the same old value.
            this.emitValue(((Number) slots[(int)(this.head + (int)(this.queueSize() + this.bufferSize - this.head) - 1L) & slots.length - 1]).intValue() + n);
        }
    }

    public CounterState(final int n, final int n2, final OverflowPolicy overflowPolicy) {
        super(n, n2, overflowPolicy);
    }
}
