package unnamed;

/**
 * The replay ring buffer of a shared flow: the last values are kept in slots, whose length is a
 * power of two, from index head on; bufferSize of them are stored. An emitted value that finds the
 * buffer full drops the oldest one (or, with DROP_LATEST, is itself dropped). Nothing waits, so
 * no emitter is ever queued.
 */
public abstract class CircularBuffer {
    public final int replay;
    public final int bufferCapacity;
    public final OverflowPolicy overflowPolicy;
    public Object[] slots;
    public long head;
    public int bufferSize;
    private int queued;

    public CircularBuffer(int replay, int bufferCapacity, OverflowPolicy overflowPolicy) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.overflowPolicy = overflowPolicy;
        this.slots = new Object[2];
    }

    /** The index after the buffered values, less bufferSize: head plus the queued emitters. */
    public final long queueSize() {
        return head + queued;
    }

    /** Only the replayed values are kept (no collector holds older ones back). */
    private int limit() {
        return Math.max(1, replay);
    }

    /** Stores value as the newest one; true when it was kept. */
    public final boolean emitValue(Object value) {
        synchronized (this) {
            int max = limit();
            if (bufferSize >= max) {
                if (overflowPolicy == OverflowPolicy.DROP_LATEST) {
                    return false;
                }
                slots[(int) head & slots.length - 1] = null;
                head++;
                bufferSize--;
            }
            if (bufferSize + 1 > slots.length) {
                Object[] grown = new Object[slots.length * 2];
                for (int i = 0; i < bufferSize; i++) {
                    long index = head + i;
                    grown[(int) index & grown.length - 1] = slots[(int) index & slots.length - 1];
                }
                slots = grown;
            }
            slots[(int) (head + bufferSize) & slots.length - 1] = value;
            bufferSize++;
            return true;
        }
    }
}
