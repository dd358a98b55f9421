package unnamed;

/**
 * A node stamped with a time. Nodes can be chained through next.
 */
public abstract class TimedValue {
    public long time;
    public TimedValue next;

    public TimedValue(long time) {
        this.time = time;
    }

    public abstract void copyFrom(TimedValue other);

    public abstract TimedValue copyAt(long time);
}
