package unnamed;

/**
 * A nonlinear font-scale curve (Compose's FontScaleConverter): converts an sp value to dp and back
 * for one font scale, as UnitConverter's spToDp and toSp use it.
 */
public interface FontScaleCurve {
    float spToDp(float sp);

    float dpToSp(float dp);
}
