package unnamed;

/**
 * Read-only access to a time value, an in0 easing and a float fraction.
 */
public interface Interpolation {
    long getTime();

    in0 getEasing();

    float getFraction();
}
