/*
 * Bundles a motion scheme, built from the host-service lookup passed in, with seven MotionSpec
 * objects that differ only in the byte each is constructed with (23 through 29). All of them are
 * final and created once per instance, so every caller holding this object shares the same specs.
 */
package unnamed;

public final class AnimationSpecs2 {
    public final MotionSpec expandIn;
    public final MotionSpec fadeIn;
    public final MotionSpec fadeOut;
    public final MotionSchemeImpl motionScheme;
    public final MotionSpec scaleIn;
    public final MotionSpec scaleOut;
    public final MotionSpec slideIn;
    public final MotionSpec slideOut;

    /** A flow collector that drops every value (kotlinx.coroutines' NopCollector), for collecting a flow only for its effects. */
    public static final kotlinx.coroutines.flow.FlowCollector NOOP = (value, continuation) -> kotlin.Unit.INSTANCE;

    public AnimationSpecs2(HostServiceLookup component) {
        this.motionScheme = new MotionSchemeImpl(component);
        this.fadeIn = new MotionSpec((byte) 23);
        this.fadeOut = new MotionSpec((byte) 24);
        this.slideIn = new MotionSpec((byte) 25);
        this.slideOut = new MotionSpec((byte) 26);
        this.scaleIn = new MotionSpec((byte) 27);
        this.scaleOut = new MotionSpec((byte) 28);
        this.expandIn = new MotionSpec((byte) 29);
    }

}
