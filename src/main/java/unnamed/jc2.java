package unnamed;

/**
 * An animation over time under the short member names the repeating specs use: a whether it runs
 * forever, b its length in nanoseconds, e the velocity and g the value after a given play time. It
 * is a TimedAnimation, whose members hand on to these (step to g, edge to e).
 */
public interface jc2 extends TimedAnimation {
    boolean a();

    long b(ga initialValue, ga targetValue, ga initialVelocity);

    ga e(long playTime, ga initialValue, ga targetValue, ga initialVelocity);

    ga g(long playTime, ga initialValue, ga targetValue, ga initialVelocity);

    @Override
    default boolean isEnabled() {
        return a();
    }

    @Override
    default long getLength(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return b((ga) initialValue, (ga) targetValue, (ga) initialVelocity);
    }

    @Override
    default AnimationValue edge(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return e(playTime, (ga) initialValue, (ga) targetValue, (ga) initialVelocity);
    }

    @Override
    default AnimationValue step(long playTime, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return g(playTime, (ga) initialValue, (ga) targetValue, (ga) initialVelocity);
    }
}
