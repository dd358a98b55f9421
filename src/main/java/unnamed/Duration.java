/*
 * Packs a duration into one long: the value sits in the upper 63 bits, and the low bit gives its
 * unit, 0 for nanoseconds and 1 for milliseconds. The helpers build, add and convert these packed
 * values, with fixed markers for positive and negative infinity. Two more helpers read a pair of
 * floats packed into a long.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Duration implements Comparable {
    public static final long INFINITE = DelayUtils.encodeRaw(4611686018427387903L);
    public static final long NEG_INFINITE = DelayUtils.encodeRaw(-4611686018427387903L);

    /**
     * Whole milliseconds are moved out of the nanosecond part first. For example, 1500 ms and
     * 2,500,000 ns give 1502 ms, which fits, so the result is (500,000 + 1,502,000,000) << 1 in
     * nanosecond form. Milliseconds out of range are clamped and passed to encodeRaw instead.
     */
    public static final long fromMillisAndNanos(long j, long j2) {
        long j3 = j + (j2 / 1000000);
        if (!(-4611686018426L <= j3 && j3 < 4611686018427L)) {
            return DelayUtils.encodeRaw(StateFactory.coerceIn(j3, -4611686018427387903L, 4611686018427387903L));
        }
        long j4 = (j2 - ((j2 / 1000000) * 1000000)) + (j3 * 1000000);
        return j4 << 1;
    }

    public static final long toMillis(long j) {
        int i = ((int) j) & 1;
        // Millisecond-form values convert by a shift alone; nanosecond-form values go through
        // TimeUnit below, which truncates toward zero.
        if (i == 1 && !isInfinite(j)) {
            return j >> 1;
        }
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long j2 = j >> 1;
        DurationUnit unit = i == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return TimeUnit.MILLISECONDS.convert(j2, unit.timeUnit);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    public static final long plus(long j, long j2) {
        if (isInfinite(j)) {
            // The XOR of the two longs is negative only when their signs differ, that is, when one
            // value is positive infinity and the other negative infinity.
            if (isInfinite(j2) && (j2 ^ j) < 0L) {
                ExceptionThrower.throwIllegalArgumentMessage("Summing infinite durations of different signs yields an undefined result.");
                j = 0L;
            }
        } else if (isInfinite(j2)) {
            j = j2;
        } else {
            int i = ((int) j) & 1;
            if (i == (((int) j2) & 1)) {
                long j3 = (j >> 1) + (j2 >> 1);
                if (i == 0) {
                    // A nanosecond sum that is out of range drops to milliseconds. A millisecond
                    // sum that is small enough is turned back into nanoseconds; otherwise it is
                    // clamped.
                    if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
                        j = j3 << 1;
                    } else {
                        j = DelayUtils.encodeRaw(j3 / 1000000L);
                    }
                } else if (-4611686018426L <= j3 && j3 < 4611686018427L) {
                    j = j3 * 1000000L << 1;
                } else {
                    j = DelayUtils.encodeRaw(StateFactory.coerceIn(j3, -4611686018427387903L, 4611686018427387903L));
                }
            } else if (i == 1) {
                j = fromMillisAndNanos(j >> 1, j2 >> 1);
            } else {
                j = fromMillisAndNanos(j2 >> 1, j >> 1);
            }
        }
        return j;
    }


    /** The x and y of a packed two-float value (a velocity). */
    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }


    /** A packed velocity as Compose's Velocity shows it: "(x, y) px/sec". */
    public static final String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
