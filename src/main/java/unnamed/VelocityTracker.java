/*
 * Estimates a one-dimensional velocity from the latest position samples, kept in a 20-slot ring
 * buffer. addSample moves index to the next slot and writes there, so index always names the
 * newest sample. computeVelocity walks backward from that slot, gathers recent samples into the
 * dataPoints and timePoints scratch arrays, and fits them with one of two methods chosen through
 * strategy. getClampedVelocity bounds that result by a maximum the caller gives.
 */
package unnamed;

public final class VelocityTracker {
    /**
     * Slot of the newest sample; it starts at 0, so the first sample goes into slot 1.
     */
    public int index;
    public final boolean differential;
    public final int strategy;
    /**
     * Fewest gathered samples needed to produce a velocity: 3 for the least-squares branch and 2
     * for the pairwise branch.
     */
    public final byte minSampleSize;
    public final VelocitySample[] samples;
    public final float[] dataPoints;
    public final float[] timePoints;
    /**
     * Output of the least-squares fit; only its second entry is read.
     */
    public final float[] coefficients;

    public VelocityTracker() {
        this(1, false);
    }

    public VelocityTracker(int strategy, boolean differential) {
        this.differential = differential;
        this.strategy = strategy;
        // In differential mode, strategy 0 fails with a NullPointerException and strategy 1 is
        // reported through Logger.throwIllegalArgument.
        if (differential) {
            if (strategy == 0) {
                throw null;
            }
            if (strategy == 1) {
                Logger.throwIllegalArgument("Lsq2 not (yet) supported for differential axes");
                throw null;
            }
        }
        // The ordinal from JsonHelper.previousIndex picks the fit: 0 means least squares with at
        // least three samples, 1 means pairwise accumulation with at least two, and any other
        // value fails.
        int ordinal = JsonHelper.previousIndex(strategy);
        int minSamples;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger.throwNoBranch();
                throw null;
            }
            minSamples = 2;
        } else {
            minSamples = 3;
        }
        this.minSampleSize = (byte) minSamples;
        this.samples = new VelocitySample[20];
        this.dataPoints = new float[20];
        this.timePoints = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(float position, long time) {
        // Once a slot has a sample object, that object is reused in place, so after 20 samples the
        // oldest is overwritten. For example, with index 19 the next sample lands in slot 0.
        int next = (this.index + 1) % 20;
        this.index = next;
        VelocitySample[] samples = this.samples;
        VelocitySample velocitySample = samples[next];
        if (velocitySample == null) {
            VelocitySample velocitySample2 = new VelocitySample();
            velocitySample2.time = time;
            velocitySample2.value = position;
            samples[next] = velocitySample2;
        } else {
            velocitySample.time = time;
            velocitySample.value = position;
        }
    }

    public final float computeVelocity() {
        int index = this.index;
        VelocitySample[] samples = this.samples;
        VelocitySample newest = samples[index];
        // With no sample in the newest slot, for instance before any addSample, the result is
        // zero.
        if (newest != null) {
            int count = 0;
            VelocitySample previous = newest;
            while (true) {
                VelocitySample sample = samples[index];
                boolean differential = this.differential;
                int strategy = this.strategy;
                float[] dataPoints = this.dataPoints;
                float[] timePoints = this.timePoints;
                if (sample != null) {
                    long newestTime = newest.time;
                    long sampleTime = sample.time;
                    // Ages are measured from the newest sample and stored negated in timePoints,
                    // so the newest sits at 0 and older samples are negative.
                    float age = newestTime - sampleTime;
                    float gap = Math.abs(sampleTime - previous.time);
                    // For strategy 1 or differential mode, the gap is measured between consecutive
                    // samples. Otherwise previous stays the newest sample, so the gap equals the
                    // sample's age.
                    previous = strategy != 1 && !differential ? newest : sample;
                    // Gathering stops at an empty slot, at an age over 100, at a gap over 40, or
                    // after 20 samples. For example, samples aged 0, 30 and 120 keep only the
                    // first two.
                    if (!(age > 100.0f) && !(gap > 40.0f)) {
                        dataPoints[count] = sample.value;
                        timePoints[count] = -age;
                        // Steps back one slot, wrapping from 0 to 19.
                        if (index == 0) {
                            index = 20;
                        }
                        index--;
                        count++;
                        if (count < 20) {
                            continue;
                        }
                    }
                }
                if (count >= this.minSampleSize) {
                    int ordinal = JsonHelper.previousIndex(strategy);
                    float velocity;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger.throwNoBranch();
                            break;
                        }
                        // Walks from the oldest gathered point toward the newest, turning each
                        // segment into a velocity and folding it into work. In differential mode a
                        // segment's numerator is the newer point's value alone, the negation
                        // undoing the reversed time difference.
                        int last = count - 1;
                        float nextTime = timePoints[last];
                        int current = last;
                        float work = 0.0f;
                        while (current > 0) {
                            int prior = current - 1;
                            float priorTime = timePoints[prior];
                            // Segments whose two timestamps are equal are skipped, which avoids
                            // dividing by zero.
                            if (nextTime != priorTime) {
                                float currentVelocity = (differential ? -dataPoints[prior] : dataPoints[current] - dataPoints[prior]) / (nextTime - priorTime);
                                float velocityDelta = currentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                work = Math.abs(currentVelocity) * velocityDelta + work;
                                // The oldest segment's contribution is halved. For example, newest
                                // value 20 at time 0 and value 10 aged 10 give slope 1 and work 1,
                                // halved to 0.5; the velocity is sqrt(2 × 0.5) = 1, or 1000 after
                                // scaling.
                                if (current == last) {
                                    work *= 0.5f;
                                }
                            }
                            current--;
                            nextTime = priorTime;
                        }
                        velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                    } else {
                        velocity = 0.0f;
                        try {
                            float[] coefficients = this.coefficients;
                            // If the fit throws IllegalArgumentException, the velocity stays zero.
                            RectFactory.solveLeastSquares(timePoints, dataPoints, count, coefficients);
                            velocity = coefficients[1];
                        } catch (IllegalArgumentException unused) {
                            // fit failed; velocity stays zero
                        }
                    }
                    // Multiplies the per-time-unit velocity by 1000, which turns per-millisecond
                    // into per-second when times are in milliseconds.
                    return velocity * 1000.0f;
                }
                break;
            }
        }
        return 0.0f;
    }

    public final float getClampedVelocity(float maximumVelocity) {
        // The negated comparison also rejects NaN.
        if (!(maximumVelocity > 0.0f)) {
            Preconditions.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = computeVelocity();
        // A zero or NaN velocity returns 0; any other value is clamped to the range
        // -maximumVelocity to maximumVelocity. For example, -9000 with a maximum of 8000 returns
        // -8000.
        if (velocity != 0.0f && !Float.isNaN(velocity)) {
            if (velocity > 0.0f) {
                if (velocity > maximumVelocity) {
                    return maximumVelocity;
                }
            } else {
                maximumVelocity = -maximumVelocity;
                if (velocity < maximumVelocity) {
                    return maximumVelocity;
                }
            }
            maximumVelocity = velocity;
        } else {
            maximumVelocity = 0.0f;
        }
        return maximumVelocity;
    }
}
