package unnamed;

/**
 * The spring easing of a bubble's press scale: the response of a spring with damping ratio 0.5
 * (a medium bounce) released at 0 toward 1, over the tween's progress t from 0 to 1; it overshoots
 * a little, settles, and ends at 1.
 */
public final class SpringConstants implements Transformer {
    public static final SpringConstants DEFAULT = new SpringConstants(0.5f, 10f);

    public final float dampingRatio;
    public final float stiffness;

    public SpringConstants(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    @Override
    public final Object invoke(Object obj) {
        float t = ((Number) obj).floatValue();
        if (t >= 1f) {
            return Float.valueOf(1f);
        }
        if (t <= 0f) {
            return Float.valueOf(0f);
        }
        double zeta = dampingRatio;
        double omega = stiffness;
        double damped = omega * Math.sqrt(1 - zeta * zeta);
        double decay = Math.exp(-zeta * omega * t);
        double value = 1 - decay * (Math.cos(damped * t) + zeta * omega / damped * Math.sin(damped * t));
        return Float.valueOf((float) value);
    }

    @Override
    public final Object transform(Object obj) {
        return invoke(obj);
    }
}
