package unnamed;

/**
 * The nonlinear font-scale curves that sp-to-dp conversion looks up for large font scales: the
 * font scales that have a curve (scaleTable) and the curve for one scale. No curve tables ship
 * with the app, so every font scale converts linearly (the callers' fallback), as Compose Desktop
 * converts sp.
 */
public final class ScaleTables {
    /** The font scales that have a nonlinear curve, ascending. */
    public static final float[] scaleTable = new float[0];

    private ScaleTables() {
    }

    /** The curve for fontScale, or null when none is known (the caller then scales linearly). */
    public static FontScaleCurve curveFor(float fontScale) {
        return null;
    }
}
