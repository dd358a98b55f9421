/*
 * Two shared ExtendedHandler constants, one wrapping MinOperation.MIN and one MaxIntFunction.MAX,
 * both passing byte 0.
 */
package unnamed;

public abstract class ColorSchemes {
    public static final ExtendedHandler lightScheme = new ExtendedHandler(MinOperation.MIN, (byte) 0);
    public static final ExtendedHandler darkScheme = new ExtendedHandler(MaxIntFunction.MAX, (byte) 0);
}
