package unnamed;

/**
 * One of AnimationSpecs2's fixed enter and exit motions, by its code: 23 fade in, 24 fade out, 25 slide
 * in, 26 slide out, 27 scale in, 28 scale out, 29 expand in.
 */
public final class MotionSpec {
    public final byte kind;

    public MotionSpec(byte kind) {
        this.kind = kind;
    }
}
