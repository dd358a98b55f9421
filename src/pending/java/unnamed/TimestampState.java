/*
 * State object that holds a single mutable long timestamp and has no behaviour of its own.
 */
package unnamed;

public final class TimestampState extends BaseState2
{
    public long timestamp;
}
