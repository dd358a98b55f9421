/*
 * Supplies fixed values for every SizedPaintStyle member: delays of 300, 400 and 0 milliseconds, a
 * 40 millisecond interval and a slop of 16.
 */
package unnamed;

public final class FixedTimingSpec implements SizedPaintStyle {
    @Override
    public final long shortDelayMillis() {
        return 300;
    }

    @Override
    public final long minIntervalMillis() {
        return 40;
    }

    @Override
    public final long longDelayMillis() {
        return 400;
    }

    @Override
    public final float slop() {
        return 16.0f;
    }

    @Override
    public final long initialDelayMillis() {
        return 0;
    }
}
