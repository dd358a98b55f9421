/*
 * Holds a shared cubic easing with control points (0.4, 0, 0.2, 1) and a default spec built as
 * ExceptionThrower kind 12.
 */
package unnamed;

public abstract class f60 {
    public static final CubicEasing standardEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final ExceptionThrower defaultSpec;

    static {
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new ExceptionThrower((byte) 12);
    }
}
