/*
 * Holds shared easing curves: a fast-out-slow-in cubic Bézier and one EasingAndChecks instance
 * built with argument 11.
 */
package unnamed;

public abstract class Easings
{
    public static final BezierEasing fastOutSlowIn = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingAndChecks sharedSpring;
    
    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        sharedSpring = new EasingAndChecks(11);
    }
}
