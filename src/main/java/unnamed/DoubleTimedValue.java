/*
 * A TimedValue state record holding one double; copyFrom takes another record's value, and copyAt
 * clones it under a new time.
 */
package unnamed;

public final class DoubleTimedValue extends TimedValue {
    public double value;

    public DoubleTimedValue(long time, double value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedValue other) {
        // Other must be a DoubleTimedValue, or the cast throws.
        double otherValue = ((DoubleTimedValue)other).value;
        this.value = otherValue;
    }

    @Override
    public final TimedValue copyAt(long time) {
        return new DoubleTimedValue(time, this.value);
    }
}
