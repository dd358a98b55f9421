package unnamed;

/**
 * A nonlinear font-scale curve under the names Density converts with: toDp for sp to dp, toSp back
 * (FontScaleCurve's spToDp and dpToSp); the same converter as FontConverter.
 */
public interface ScaleConverter extends FontConverter {
    default float toDp(float sp) {
        return spToDp(sp);
    }

    default float toSp(float dp) {
        return dpToSp(dp);
    }
}
