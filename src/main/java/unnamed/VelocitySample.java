package unnamed;

/**
 * One sample of a VelocityTracker: a position value and the time it was taken at.
 */
public final class VelocitySample {
    public long time;
    public float value;
}
