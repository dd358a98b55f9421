/*
 * Holds scroll deceleration constants set at class load: the platform scroll friction, a fixed
 * deceleration rate, and that rate minus one, precomputed.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollPhysics {
    public static final double decelerationRate;
    public static final float scrollFriction;
    public static final double decelerationRateMinusOne;

    static {
        float friction = ViewConfiguration.getScrollFriction();
        scrollFriction = friction;
        double rate = 2.3582018154259448;
        decelerationRate = rate;
        decelerationRateMinusOne = rate - 1.0d;
    }
}
