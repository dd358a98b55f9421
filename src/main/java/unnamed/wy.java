package unnamed;

/**
 * The density under its short name: g40 (the drawing scope) extends it, and layout, insets and
 * drawing code take it. All of its members (getDensity/b, toPx/y, roundToPx, ...) are Density's.
 */
public interface wy extends Density {
}
